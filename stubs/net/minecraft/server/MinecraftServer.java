// Stand-in for Minecraft's server.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import java.util.*;

public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    public final Map<String, ServerPlayer> players = new LinkedHashMap<>();
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    private final GameRules gameRules = new GameRules();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final StringBuilder output = new StringBuilder();

    public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }
    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return getLevel(dimension); }
    public GameRules getGameRules() { return gameRules; }
    public void execute(Runnable task) { tasks.add(task); }
    public void say(String line) { output.append(line).append('\n'); }

    public String takeOutput() {
        String text = output.toString();
        output.setLength(0);
        return text;
    }

    /** Posts each loader's form of an event on that loader's game bus, told by its package; true when one was cancelled. */
    public static boolean post(Event... events) {
        boolean cancelled = false;
        for (Event event : events) {
            (event.getClass().getName().startsWith("net.minecraftforge.") ? MinecraftForge.EVENT_BUS.bus() : NeoForge.EVENT_BUS).post(event);
            cancelled |= event instanceof ICancellableEvent cancellable && cancellable.isCanceled();
        }
        return cancelled;
    }

    /**
     * A tick only raises each level's clock and posts level and player tick events, then runs
     * queued tasks; the game's tick also ticks entities and players.
     */
    public void tick() {
        for (ServerLevel level : levels.values()) {
            level.gameTime++;
            post(new TickEvent.LevelTickEvent(level));
        }
        players.values().forEach(player -> post(new PlayerTickEvent.Post(player)));
        while (!tasks.isEmpty()) tasks.poll().run();
    }
}
