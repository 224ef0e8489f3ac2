/*
 * Gives each player one world switcher the first time they log in on the server, and sets a flag
 * in the player's persistent data so later logins skip it. A missing flag reads as false, so any
 * player without the flag gets the item. If the inventory has no room, the item is dropped at the
 * player instead.
 */
package com.teldero.crossworld.event;

import com.teldero.crossworld.HCRCrossWorld;
import com.teldero.crossworld.item.CrossWorldItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber(modid = HCRCrossWorld.MODID)
public class PlayerFirstJoinEvents {
    
    private static final String HAS_DIMENSION_SWITCHER_TAG = "HasDimensionSwitcher";
    
    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity().level().isClientSide()) {
            return;
        }
        
        CompoundTag playerData = event.getEntity().getPersistentData();
        
        if (!playerData.getBoolean(HAS_DIMENSION_SWITCHER_TAG)) {
            ItemStack switcherStack = new ItemStack(CrossWorldItems.WORLD_SWITCHER.get());
            
            if (!event.getEntity().getInventory().add(switcherStack)) {
                event.getEntity().drop(switcherStack, false);
            }
            
            playerData.putBoolean(HAS_DIMENSION_SWITCHER_TAG, true);
        }
    }
}
