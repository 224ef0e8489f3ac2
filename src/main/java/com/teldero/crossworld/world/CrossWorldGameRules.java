/*
 * Defines one boolean game rule and subscribes to the game event bus.
 */
package com.teldero.crossworld.world;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

@EventBusSubscriber(modid = "hcrcrossworld")
public class CrossWorldGameRules {
    /**
     * The key is created during static initialisation, defaulting to false and listed under the
     * spawning category.
     */
    public static final GameRules.Key<GameRules.BooleanValue> COPY_CHANGE_BLOCKS = 
            GameRules.register("copychangeblocks", GameRules.Category.SPAWNING, 
            GameRules.BooleanValue.create(false));

    @SubscribeEvent
    public static void onServerStarting(ServerStartingEvent event) {
        // Game rules are automatically registered when this class is loaded.
    }
}
