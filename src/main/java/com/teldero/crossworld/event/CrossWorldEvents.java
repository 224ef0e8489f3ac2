/*
 * Keeps non-player living entities out of the parallel overworld unless their type is on the
 * whitelist held by CrossWorldCommands; cancelling the join event stops the entity from being
 * added to that level. Players and non-living entities such as dropped items are never blocked
 * here, and other dimensions are untouched.
 */
package com.teldero.crossworld.event;

import com.teldero.crossworld.HCRCrossWorld;
import com.teldero.crossworld.command.CrossWorldCommands;
import com.teldero.crossworld.dimension.CrossWorldDimensions;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber(modid = HCRCrossWorld.MODID)
public class CrossWorldEvents {
    
    @SubscribeEvent
    public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
        Level level = event.getLevel();
        
        if (level.dimension().location().equals(CrossWorldDimensions.PARALLEL_OVERWORLD.location()) 
                && event.getEntity() instanceof LivingEntity 
                && !(event.getEntity() instanceof Player)) {
            
            if (!CrossWorldCommands.isEntityWhitelisted(event.getEntity().getType())) {
                event.setCanceled(true);
            }
        }
    }
}
