// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    private final BlockState defaultState;
    private final Item item = new Item(new Item.Properties());

    public Block(int lightEmission) { this.defaultState = new BlockState(this, lightEmission); }

    public BlockState defaultBlockState() { return defaultState; }
    public BlockState m_49966_() { return defaultBlockState(); }

    /**
     * Each block owns a plain Item here, not Minecraft's BlockItem.
     */
    public Item asItem() { return item; }
}
