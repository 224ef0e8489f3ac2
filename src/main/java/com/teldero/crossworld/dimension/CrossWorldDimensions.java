/*
 * Declares two registry keys, one for the level and one for its dimension type, both named
 * hcrcrossworld:parallel_overworld. Callers look up the level with them and must handle getLevel
 * returning null.
 */
package com.teldero.crossworld.dimension;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;

public class CrossWorldDimensions {
    public static final ResourceKey<Level> PARALLEL_OVERWORLD = 
        ResourceKey.create(Registries.DIMENSION, 
            ResourceLocation.fromNamespaceAndPath("hcrcrossworld", "parallel_overworld"));
    public static final ResourceKey<DimensionType> PARALLEL_OVERWORLD_TYPE = 
        ResourceKey.create(Registries.DIMENSION_TYPE, 
            ResourceLocation.fromNamespaceAndPath("hcrcrossworld", "parallel_overworld"));
}
