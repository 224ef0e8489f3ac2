/*
 * Gives the test classes one way to drive Main's console and read the world back. Every helper
 * goes through Main.server, which a subclass must start in its @BeforeAll before any call.
 */
package com.teldero.crossworld;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerLevel;

import static org.junit.jupiter.api.Assertions.assertTrue;

/** Console lines for the stand-in server that a subclass starts. */
abstract class ServerTest {
    /**
     * The trailing space lets tests append coordinates directly, and level trims it before parsing
     * the id.
     */
    static final String PARALLEL = "hcrcrossworld:parallel_overworld ";

    static void says(String line, String text) {
        String output = Main.run(line);
        assertTrue(output.contains(text), output);
    }

    static ServerLevel level(String id) { return Main.server.getLevel(ResourceKey.create(Registries.DIMENSION, ResourceLocation.tryParse(id.trim()))); }

    /**
     * Always reads at z 0 and returns only the id's path, e.g. stone for minecraft:stone.
     */
    static String block(String level, int x, int y) { return BuiltInRegistries.BLOCK.getKey(level(level).getBlockState(new BlockPos(x, y, 0)).getBlock()).path(); }
}
