// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Blocks {
    public static final Block AIR = register("air", 0);
    public static final Block f_50069_ = register("stone", 0);
    public static final Block TORCH = register("torch", 14);
    public static final Block GLOWSTONE = register("glowstone", 15);

    private static Block register(String name, int lightEmission) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath("minecraft", name);
        Block block = Registry.register(BuiltInRegistries.BLOCK, id, new Block(lightEmission));
        // Registers the block's item too; Minecraft registers block items separately.
        Registry.register(BuiltInRegistries.ITEM, id, block.asItem());
        return block;
    }
}
