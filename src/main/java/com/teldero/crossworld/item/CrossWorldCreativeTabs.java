/*
 * Registers a creative-mode tab for the hcrcrossworld namespace through a deferred register, which
 * must be attached to the mod event bus elsewhere before registration runs. The tab's title comes
 * from a translation key, and both its icon and its contents read the world switcher item from
 * CrossWorldItems.
 */
package com.teldero.crossworld.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CrossWorldCreativeTabs {
    private static final String MODID = "hcrcrossworld";

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = 
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * Both lambdas call WORLD_SWITCHER.get() only when the tab is shown, after item registration
     * has bound the holder. withTabsBefore(SPAWN_EGGS) places this tab after the vanilla spawn-egg
     * tab.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CROSS_WORLD_TAB = 
            CREATIVE_TABS.register("cross_world_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup." + MODID + ".cross_world_tab"))
            .icon(() -> CrossWorldItems.WORLD_SWITCHER.get().getDefaultInstance())
            .withTabsBefore(CreativeModeTabs.SPAWN_EGGS)
            .displayItems((displayParameters, output) -> {
                // The world switcher is the only entry added, so the tab holds exactly one item.
                output.accept(CrossWorldItems.WORLD_SWITCHER.get());
            })
            .build());
}
