// Stand-in for Minecraft's Item; use is m_7203_ and the tooltip m_7373_, as Forge names them.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

import java.util.List;

public class Item implements ItemLike {
    /**
     * Properties are ignored; the game's Item keeps stack size, rarity and the rest.
     */
    public Item(Properties properties) { }

    public Item asItem() { return this; }

    public Component getName(ItemStack stack) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(this);
        return Component.translatable("item." + id.namespace() + "." + id.path());
    }

    public ItemStack getDefaultInstance() { return new ItemStack(this); }
    public ItemStack m_7968_() { return getDefaultInstance(); }

    /**
     * Always passes, where the game's default use also starts eating food items.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.m_21120_(hand));
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) { }

    public static class Properties {
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties m_41487_(int maxStackSize) { return stacksTo(maxStackSize); }
        public Properties rarity(Rarity rarity) { return this; }
    }
}
