// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

import java.util.Arrays;

public class Inventory {
    /**
     * Empty slots are null rather than ItemStack.EMPTY, and add never merges stacks.
     */
    public final ItemStack[] items = new ItemStack[36];

    public boolean add(ItemStack stack) {
        int slot = Arrays.asList(items).indexOf(null);
        if (slot < 0) return false;
        items[slot] = stack;
        return true;
    }
}
