/*
 * Declares the deferred registers for the dimension switcher item and the mod's own creative tab,
 * and puts the item into a vanilla tab and into that tab through the creative contents event.
 * register must be called with the mod event bus so that both registers and the addCreative
 * listener are attached.
 */
package com.teldero.crossworld.item;

import com.teldero.crossworld.CrossWorld;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = 
        DeferredRegister.create(ForgeRegistries.ITEMS, CrossWorld.MODID);
    
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = 
        DeferredRegister.create(Registries.f_279569_, CrossWorld.MODID);
    
    public static final RegistryObject<Item> DIMENSION_SWITCHER = ITEMS.register("dimension_switcher",
        () -> new DimensionSwitcherItem(new Item.Properties().m_41487_(1)));
    
    /**
     * The icon and contents lambdas call DIMENSION_SWITCHER.get() lazily, because the registry
     * object has no value until item registration has run.
     */
    public static final RegistryObject<CreativeModeTab> MOD_TAB = CREATIVE_TABS.register("crossworld_tab",
        () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237113_("CrossWorld"))
            .withTabsBefore(CreativeModeTabs.f_256797_) // 放在该标签之后
            .m_257737_(() -> DIMENSION_SWITCHER.get().m_7968_())
            .m_257501_((parameters, output) -> {
                output.m_246326_(DIMENSION_SWITCHER.get());
            })
            .m_257652_());
    
    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        CREATIVE_TABS.register(modEventBus);
        modEventBus.register(ModItems.class);
    }
    
    @SubscribeEvent
    public static void addCreative(BuildCreativeModeTabContentsEvent event) {
        // 添加到原版标签中
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(DIMENSION_SWITCHER);
        }
        
        // 也添加到我们自己的标签中
        if (event.getTabKey() == MOD_TAB.getKey()) {
            event.accept(DIMENSION_SWITCHER);
        }
    }
}
