/*
 * Cancels entities joining the parallel dimension unless they are players, item entities, or of a
 * type whose registry key is in the command whitelist. Other levels are left untouched. The check
 * runs on every join event, so it also covers entities that are not mobs, such as projectiles,
 * unless their type is whitelisted.
 */
package com.teldero.crossworld.event;

import com.teldero.crossworld.CrossWorld;
import com.teldero.crossworld.command.CrossWorldCommand;
import com.teldero.crossworld.dimension.DimensionRegistry;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = CrossWorld.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EntityEventHandler {
    
    @SubscribeEvent
    public static void onEntityJoinWorld(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();
        Level level = event.getLevel();
        
        // 获取实体所在的维度
        ResourceKey<Level> dimension = level.m_46472_();
        
        // 如果是平行世界维度
        if (dimension == DimensionRegistry.PARALLEL_OVERWORLD) {
            // 如果是玩家或掉落物，允许生成
            if (entity instanceof Player || entity instanceof ItemEntity) {
                return;
            }
            
            // 如果实体在白名单中，允许生成
            if (CrossWorldCommand.isEntityWhitelisted(entity)) {
                return;
            }
            
            // 其他情况，阻止生物生成
            event.setCanceled(true);
        }
    }
}
