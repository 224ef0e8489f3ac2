/*
 * On each server tick of the parallel dimension, scans a sphere of radius 10 around every player
 * and breaks, with drops, each block there that emits light.
 */
package com.teldero.crossworld.event;

import com.teldero.crossworld.CrossWorld;
import com.teldero.crossworld.dimension.DimensionRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CrossWorld.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class LightBlockHandler {
    
    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // 只在服务器端执行
        if (event.level.m_5776_()) return;
        
        // 只在平行世界维度执行
        if (event.level.m_46472_() != DimensionRegistry.PARALLEL_OVERWORLD) return;
        
        // 破坏玩家周围的所有光源方块
        ServerLevel serverLevel = (ServerLevel) event.level;
        for (ServerPlayer player : serverLevel.m_6907_()) {
            BlockPos playerPos = player.m_20183_();
            
            // 检查玩家周围10格范围内的方块
            for (int x = -10; x <= 10; x++) {
                for (int y = -10; y <= 10; y++) {
                    for (int z = -10; z <= 10; z++) {
                        BlockPos pos = playerPos.m_7918_(x, y, z);
                        
                        // 如果距离大于10格，跳过
                        if (playerPos.m_123331_(pos) > 100) continue;
                        
                        BlockState state = serverLevel.m_8055_(pos);
                        
                        // 如果是光源，将其破坏并掉落
                        if (state.getLightEmission(serverLevel, pos) > 0) {
                            serverLevel.m_46961_(pos, true);
                        }
                    }
                }
            }
        }
    }
}
