// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;

public class BlockState {
    private final Block block;
    private final int lightEmission;

    public BlockState(Block block, int lightEmission) {
        this.block = block;
        this.lightEmission = lightEmission;
    }

    public Block getBlock() { return block; }
    public boolean isAir() { return block == Blocks.AIR; }
    public int getLightEmission() { return lightEmission; }
    /**
     * Ignores level and pos, which Forge passes to the block.
     */
    public int getLightEmission(Level level, BlockPos pos) { return getLightEmission(); }
}
