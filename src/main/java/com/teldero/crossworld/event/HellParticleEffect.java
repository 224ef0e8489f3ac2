/*
 * On each server tick of the parallel dimension, spawns five particles at random points around
 * every player in that level. Client levels and other dimensions return early.
 */
package com.teldero.crossworld.event;

import com.teldero.crossworld.CrossWorld;
import com.teldero.crossworld.dimension.DimensionRegistry;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CrossWorld.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class HellParticleEffect {

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // 只处理服务器端
        if (event.level.m_5776_()) {
            return;
        }

        // 检查是否为平行世界维度
        if (event.level.m_46472_() != DimensionRegistry.PARALLEL_OVERWORLD) {
            return;
        }

        // 获取服务器世界
        ServerLevel serverLevel = (ServerLevel) event.level;
        RandomSource random = serverLevel.f_46441_;

        // 为每个玩家周围生成粒子效果
        for (ServerPlayer player : serverLevel.m_6907_()) {
            // 在玩家周围20格范围内生成粒子
            for (int i = 0; i < 5; i++) {
                // Subtracting 0.5 from the random value and scaling by 20 spreads x and z across
                // the 20-block span the comment describes, e.g. a draw of 0.8 gives +6 blocks. y
                // is only ever raised, by up to 10 above the player.
                double x = player.m_20185_() + (random.m_188500_() - 0.5) * 20;
                double y = player.m_20186_() + random.m_188500_() * 10;
                double z = player.m_20189_() + (random.m_188500_() - 0.5) * 20;

                // Horizontal speeds are centred around zero on a 0.2 scale. The vertical one is
                // not centred, so it never points downward for non-negative draws.
                double xSpeed = (random.m_188500_() - 0.5) * 0.2;
                double ySpeed = random.m_188500_() * 0.1;
                double zSpeed = (random.m_188500_() - 0.5) * 0.2;

                // 生成粒子
                serverLevel.m_8767_(
                        ParticleTypes.f_123745_,
                        x, y, z,
                        1, // 粒子数量
                        xSpeed, ySpeed, zSpeed,
                        0.1 // 速度
                );

            }
        }
    }


}
