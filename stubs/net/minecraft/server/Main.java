// Stand-in for Minecraft's dedicated server and its console.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

/**
 * Runs a console harness rather than Minecraft's dedicated server: start loads the mod's classes
 * and levels, and run executes one typed line, most of them not game commands, and returns what
 * the server printed.
 */
public class Main {
    public static MinecraftServer server;
    private static net.neoforged.bus.api.IEventBus modBus;

    /** "forge" as argument loads the Forge set, else the NeoForge set. Reads console lines until stop. */
    public static void main(String[] args) throws Exception {
        // The only argument read picks the Forge or NeoForge mod set, where the game's Main parses
        // option flags instead.
        start(args.length > 0 && args[0].equals("forge"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Only a trimmed stop line or the end of input leaves the loop; unlike the game's stop
        // command, nothing is saved or shut down.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) System.out.print(run(line));
    }

    public static void start(boolean forge) throws Exception {
        // Info logs show under mvn -q too; the event bus logs through log4j's own simple logger.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        List.of(EntityType.PLAYER, Blocks.AIR, CreativeModeTabs.SPAWN_EGGS); // vanilla content registers as these classes load
        String toml = forge ? "META-INF/mods.toml" : "META-INF/neoforge.mods.toml";
        ClassLoader loader = Main.class.getClassLoader();
        Path root = Path.of(loader.getResource(toml).toURI()).getParent().getParent();
        String modId = Files.readString(root.resolve(toml)).replaceFirst("(?s).*?modId\\s*=\\s*\"([^\"]+)\".*", "$1");
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : files(root, ".class")) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
        }
        modBus = forge ? net.minecraftforge.fml.ModLoader.load(modId, classes) : net.neoforged.fml.ModLoader.load(modId, classes);
        server = new MinecraftServer();
        addLevel(Level.OVERWORLD, -64, 384);
        addLevel(Level.NETHER, 0, 256);
        addLevel(Level.END, 0, 256);
        for (Path file : files(root.resolve("data"), ".json")) {
            if (!file.getParent().getFileName().toString().equals("dimension")) continue;
            ResourceLocation type = ResourceLocation.tryParse(json(file).get("type").getAsString());
            JsonObject dimensionType = json(root.resolve("data/" + type.namespace() + "/dimension_type/" + type.path() + ".json"));
            String name = file.getFileName().toString().replace(".json", "");
            addLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath(file.getParent().getParent().getFileName().toString(), name)),
                    dimensionType.get("min_y").getAsInt(), dimensionType.get("height").getAsInt());
        }
        MinecraftServer.post(new net.neoforged.neoforge.event.RegisterCommandsEvent(server.dispatcher),
                new net.minecraftforge.event.RegisterCommandsEvent(server.dispatcher), new ServerStartingEvent());
    }

    private static List<Path> files(Path root, String suffix) throws IOException {
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(file -> file.toString().endsWith(suffix)).toList();
        }
    }

    private static JsonObject json(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    private static void addLevel(ResourceKey<Level> key, int minY, int height) {
        server.levels.put(key, new ServerLevel(server, key, minY, height));
    }

    /** Runs one console line and returns what it printed. */
    public static String run(String line) {
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                case "join" -> join(words[1]);
                // The as word runs the rest of the line at permission level 0, while default and
                // complete use level 4, the level the game's console has.
                case "as" -> command(line.trim().split(" +", 3)[2], new CommandSourceStack(server, 0));
                case "use" -> use(player(words[1]));
                case "give" -> player(words[1]).getInventory().add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.tryParse(words[2]))));
                case "tp" -> player(words[1]).teleportTo(level(words[2]), number(words, 3), number(words, 4), number(words, 5), 0, 0);
                case "setblock" -> level(words[1]).setBlock(new BlockPos((int) number(words, 2), (int) number(words, 3), (int) number(words, 4)),
                        BuiltInRegistries.BLOCK.get(ResourceLocation.tryParse(words[5])).defaultBlockState(), 3);
                case "summon" -> summon(words);
                case "gamerule" -> server.getGameRules().rules.put(Objects.requireNonNull(GameRules.KEYS.get(words[1]), "no rule " + words[1]), Boolean.parseBoolean(words[2]));
                case "tick" -> {
                    // Ticks run only on request, one per count with 1 as the default, where the
                    // game ticks on its own loop.
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) server.tick();
                }
                case "creative" -> creative();
                case "complete" -> server.dispatcher.getCompletionSuggestions(line.replaceFirst("^\\s*complete ?", ""), new CommandSourceStack(server, 4)).forEach(server::say);
                case "status" -> status();
                default -> command(line.trim(), new CommandSourceStack(server, 4));
            }
        } catch (Exception e) {
            server.say("FAILED: " + (e.getMessage() != null ? e.getMessage() : e));
        }
        return server.takeOutput();
    }

    private static double number(String[] words, int index) { return Double.parseDouble(words[index]); }

    private static ServerPlayer player(String name) {
        return Objects.requireNonNull(server.players.get(name), "no player " + name);
    }

    private static ServerLevel level(String id) {
        return Objects.requireNonNull(server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.tryParse(id))), "no level " + id);
    }

    private static void command(String command, CommandSourceStack source) throws CommandSyntaxException {
        server.say("returned " + server.dispatcher.execute(command, source));
    }

    private static void join(String name) {
        ServerPlayer player = server.players.get(name);
        if (player == null) {
            player = new ServerPlayer(server.getLevel(Level.OVERWORLD), name);
            // Players join at 0.5, 64, 0.5 in the overworld, not at the world spawn the game uses.
            player.moveTo(0.5, 64, 0.5, 0, 0);
            player.level().addFreshEntity(player);
            server.players.put(name, player);
        }
        server.say(name + " joined the game");
        MinecraftServer.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    private static void use(ServerPlayer player) {
        ItemStack stack = Objects.requireNonNull(player.m_21120_(InteractionHand.MAIN_HAND), "nothing in hand");
        if (!MinecraftServer.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND))) {
            stack.getItem().m_7203_(player.level(), player, InteractionHand.MAIN_HAND);
        }
    }

    private static void summon(String[] words) {
        ServerLevel level = level(words[2]);
        Entity entity = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.tryParse(words[1])).create(level);
        entity.moveTo(number(words, 3), number(words, 4), number(words, 5), 0, 0);
        server.say(words[1] + (level.addFreshEntity(entity) ? " added" : " refused") + " in " + words[2]);
    }

    private static void creative() {
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            Set<String> items = new LinkedHashSet<>();
            CreativeModeTab.Output output = item -> items.add(name(new ItemStack(item)));
            tab.generateDisplayItems(output);
            ResourceLocation id = BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab);
            modBus.post(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), output));
            server.say("tab " + id + " \"" + tab.getDisplayName().getString() + "\": " + String.join(", ", items));
        }
    }

    private static String name(ItemStack stack) { return stack.getItem().getName(stack).getString(); }

    private static void status() {
        for (ServerLevel level : server.levels.values()) {
            server.say("level " + level.dimension().location() + " time " + level.getGameTime() + " particles " + level.particles);
            level.blocks.forEach((pos, state) -> server.say("  block " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " " + BuiltInRegistries.BLOCK.getKey(state.getBlock())));
            level.entities.forEach(entity -> server.say("  entity " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType())));
        }
        for (ServerPlayer player : server.players.values()) {
            server.say("player " + player.getName().getString() + " in " + player.level().dimension().location() + " at "
                    + player.getX() + " " + player.getY() + " " + player.getZ() + " health " + player.getHealth());
            for (ItemStack stack : player.getInventory().items) {
                if (stack == null) continue;
                List<Component> tooltip = new ArrayList<>();
                stack.getItem().m_7373_(stack, player.level(), tooltip, TooltipFlag.NORMAL);
                server.say("  item " + name(stack));
                tooltip.forEach(text -> server.say("    " + text.getString()));
            }
        }
    }
}
