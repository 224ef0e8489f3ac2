/*
 * Declares the mod's item register and its one entry, the world switcher. The item adds nothing to
 * vanilla Item except a fixed display name.
 */
package com.teldero.crossworld.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CrossWorldItems {
    private static final String MODID = "hcrcrossworld";

    public static final DeferredRegister<Item> ITEMS = 
            DeferredRegister.create(Registries.ITEM, MODID);

    /**
     * The supplier runs at registration time, so each call to get() returns that single instance;
     * stacksTo(1) allows one per slot.
     */
    public static final DeferredHolder<Item, Item> WORLD_SWITCHER = ITEMS.register("world_switcher", 
            () -> new WorldSwitcherItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

    public static class WorldSwitcherItem extends Item {
        public WorldSwitcherItem(Properties properties) {
            super(properties);
        }

        /**
         * The stack argument is ignored, so every stack shows the same translated name, keyed as
         * item.hcrcrossworld.world_switcher.
         */
        @Override
        public Component getName(ItemStack stack) {
            return Component.translatable("item." + MODID + ".world_switcher");
        }
    }
}
