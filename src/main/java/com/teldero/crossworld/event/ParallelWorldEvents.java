/*
 * Every 10 game ticks, for each server player in the parallel overworld, scans a cube of radius 20
 * around the player and destroys every light-emitting block, with the player passed as the
 * breaker. Players in other dimensions are skipped before any scanning.
 */
package com.teldero.crossworld.event;

import com.teldero.crossworld.HCRCrossWorld;
import com.teldero.crossworld.dimension.CrossWorldDimensions;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = HCRCrossWorld.MODID)
public class ParallelWorldEvents {
    
    private static final int LIGHT_BLOCK_DESTRUCTION_RADIUS = 20;
    
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        
        ServerLevel level = player.serverLevel();
        if (!level.dimension().location().equals(CrossWorldDimensions.PARALLEL_OVERWORLD.location())) {
            return;
        }
        
        // The check uses the level's game time, so all players in that level are scanned on the
        // same ticks, such as 0, 10 and 20.
        if (level.getGameTime() % 10 == 0) {
            BlockPos playerPos = player.blockPosition();
            
            // The Y offsets are clipped at the lower edge. For a player at Y -60 in a level whose
            // lowest Y is -64, the loop starts at offset -4 rather than -20.
            for (int x = -LIGHT_BLOCK_DESTRUCTION_RADIUS; x <= LIGHT_BLOCK_DESTRUCTION_RADIUS; x++) {
                // Offsets keep absolute Y between the lowest Y and height - 1. isInWorldBounds below
                // is the check that actually excludes positions outside the level.
                for (int y = Math.max(-LIGHT_BLOCK_DESTRUCTION_RADIUS, level.getMinBuildHeight() - playerPos.getY()); 
                     y <= Math.min(LIGHT_BLOCK_DESTRUCTION_RADIUS, level.getHeight() - playerPos.getY() - 1); 
                     y++) {
                    for (int z = -LIGHT_BLOCK_DESTRUCTION_RADIUS; z <= LIGHT_BLOCK_DESTRUCTION_RADIUS; z++) {
                        BlockPos blockPos = playerPos.offset(x, y, z);
                        
                        if (level.isInWorldBounds(blockPos)) {
                            BlockState blockState = level.getBlockState(blockPos);
                            
                            // getLightEmission reads the light level of the block state itself, so
                            // any block that gives off light is removed. Passing false to
                            // destroyBlock means it drops no items.
                            if (blockState.getLightEmission() > 0) {
                                level.destroyBlock(blockPos, false, player);
                            }
                        }
                    }
                }
            }
        }
    }
}
