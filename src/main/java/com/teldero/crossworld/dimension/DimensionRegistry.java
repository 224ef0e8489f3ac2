/*
 * Holds the level key for the hcrcrossworld:parallel_overworld dimension, which the tick and join
 * handlers compare against with == to decide whether to act. It also exposes a hook that
 * subscribes this class to the mod event bus.
 */
package com.teldero.crossworld.dimension;

import com.teldero.crossworld.CrossWorld;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CrossWorld.MODID)
public class DimensionRegistry {
    public static final ResourceKey<Level> PARALLEL_OVERWORLD = ResourceKey.m_135785_(
        Registries.f_256858_,
        ResourceLocation.fromNamespaceAndPath(CrossWorld.MODID, "parallel_overworld")
    );
    
    public static void register(IEventBus modEventBus) {
        modEventBus.register(DimensionRegistry.class);
    }
}
