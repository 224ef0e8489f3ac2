/*
 * Makes right-clicking the world switcher move a server player between the overworld and the
 * parallel overworld, keeping the same coordinates and facing. On the way into the parallel
 * overworld, if the COPY_CHANGE_BLOCKS game rule is on, the blocks around the player are copied
 * across first.
 */
package com.teldero.crossworld.event;

import com.teldero.crossworld.HCRCrossWorld;
import com.teldero.crossworld.dimension.CrossWorldDimensions;
import com.teldero.crossworld.item.CrossWorldItems;
import com.teldero.crossworld.world.CrossWorldGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = HCRCrossWorld.MODID)
public class CrossWorldItemEvents {
    
    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        // Only the server-side player is handled; the client-side firing of the event returns
        // here.
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        
        ItemStack itemStack = event.getItemStack();
        
        if (itemStack.is(CrossWorldItems.WORLD_SWITCHER.get())) {
            
            ServerLevel currentLevel = player.serverLevel();
            ServerLevel targetLevel;
            
            if (currentLevel.dimension() == Level.OVERWORLD) {
                targetLevel = currentLevel.getServer().getLevel(CrossWorldDimensions.PARALLEL_OVERWORLD);
                
                if (targetLevel != null) {
                    // The rule is read from the overworld, and the copy runs before teleportTo, so
                    // the blocks are in place when the player arrives.
                    if (currentLevel.getGameRules().getBoolean(CrossWorldGameRules.COPY_CHANGE_BLOCKS)) {
                        copyBlocks(currentLevel, targetLevel, player);
                    }
                }
            } else if (currentLevel.dimension() == CrossWorldDimensions.PARALLEL_OVERWORLD) {
                targetLevel = currentLevel.getServer().getLevel(Level.OVERWORLD);
            } else {
                // Using the item in any other dimension deals Float.MAX_VALUE generic damage and
                // does not teleport.
                player.hurt(player.level().damageSources().generic(), Float.MAX_VALUE);
                event.setCanceled(true);
                return;
            }
            
            // targetLevel is null when the server has no level under that key; the use is still
            // cancelled below.
            if (targetLevel != null) {
                player.teleportTo(
                    targetLevel, 
                    player.getX(), 
                    player.getY(), 
                    player.getZ(), 
                    player.getYRot(), 
                    player.getXRot()
                );
            }
            
            // Cancelling stops the item's own use from also running.
            event.setCanceled(true);
        }
    }
    
    /**
     * Copies a 41-block-wide cube centred on the player to the same coordinates, so a player at X
     * 100 covers X 80 to 120. Flag 3 makes setBlock notify neighbours and send the change to
     * clients. That can be up to 68,921 writes in one tick.
     */
    private static void copyBlocks(ServerLevel sourceLevel, ServerLevel targetLevel, ServerPlayer player) {
        BlockPos playerPos = player.blockPosition();
        int range = 20;
        
        int minX = playerPos.getX() - range;
        int maxX = playerPos.getX() + range;
        // Only Y is clamped, to the level's lowest Y and its height. X and Z are not.
        int minY = Math.max(sourceLevel.getMinBuildHeight(), playerPos.getY() - range);
        int maxY = Math.min(sourceLevel.getHeight(), playerPos.getY() + range);
        int minZ = playerPos.getZ() - range;
        int maxZ = playerPos.getZ() + range;
        
        for (int x = minX; x <= maxX; x++) {
            for (int y = minY; y <= maxY; y++) {
                for (int z = minZ; z <= maxZ; z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    BlockState blockState = sourceLevel.getBlockState(pos);
                    
                    // 将玩家周围的方块复制到目标维度
                    targetLevel.setBlock(pos, blockState, 3);
                }
            }
        }
    }
}
