/*
 * Entry point that NeoForge constructs with the mod's event bus. The constructor adds a
 * common-setup listener and attaches the item, creative tab and potion effect deferred registers
 * to that bus, so their entries are registered while the mod loads. The setup handler only logs
 * one line when common setup runs.
 */
package com.teldero.crossworld;

import com.teldero.crossworld.item.CrossWorldCreativeTabs;
import com.teldero.crossworld.item.CrossWorldItems;
import com.teldero.crossworld.potion.CrossWorldPotionEffects;
import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

import org.slf4j.Logger;

@Mod(HCRCrossWorld.MODID)
public class HCRCrossWorld {
    public static final String MODID = "hcrcrossworld";
    public static final Logger LOGGER = LogUtils.getLogger();
    
    public HCRCrossWorld(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        
        CrossWorldItems.ITEMS.register(modEventBus);
        CrossWorldCreativeTabs.CREATIVE_TABS.register(modEventBus);
        CrossWorldPotionEffects.EFFECTS.register(modEventBus);
    }
    
    private void commonSetup(FMLCommonSetupEvent event) {
        LOGGER.info("HCRCrossWorld: Common setup completed");
    }
}
