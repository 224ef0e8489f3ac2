// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.*;

import java.util.*;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    public long gameTime;
    public int particles;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, int minY, int height) {
        super(dimension, minY, height);
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }

    public GameRules getGameRules() { return server.getGameRules(); }

    public List<ServerPlayer> players() { return players; }
    public List<ServerPlayer> m_6907_() { return players(); }
    public long getGameTime() { return gameTime; }

    public boolean addFreshEntity(Entity entity) {
        entity.setLevel(this);
        if (MinecraftServer.post(new net.neoforged.neoforge.event.entity.EntityJoinLevelEvent(entity, this),
                new net.minecraftforge.event.entity.EntityJoinLevelEvent(entity, this))) return false;
        if (entity instanceof ServerPlayer player) players.add(player);
        else entities.add(entity);
        return true;
    }

    /**
     * Only adds count to particles and returns it; the game's sendParticles sends packets to
     * nearby players and returns how many got one.
     */
    public int m_8767_(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles += count;
        return count;
    }
}
