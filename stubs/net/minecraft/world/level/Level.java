// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import java.util.*;

public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = key("overworld"), NETHER = key("the_nether"), END = key("the_end");
    public final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final RandomSource f_46441_ = new RandomSource();
    private final ResourceKey<Level> dimension;
    private final int minY, height;

    protected Level(ResourceKey<Level> dimension, int minY, int height) {
        this.dimension = dimension;
        this.minY = minY;
        this.height = height;
    }

    private static ResourceKey<Level> key(String name) {
        return ResourceKey.create(Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath("minecraft", name));
    }

    public abstract MinecraftServer getServer();
    public abstract GameRules getGameRules();
    public abstract boolean addFreshEntity(Entity entity);

    public ResourceKey<Level> dimension() { return dimension; }
    /**
     * Always false in this stub, unlike Minecraft, where it tells whether the level is the
     * client-side copy.
     */
    public boolean isClientSide() { return false; }
    public int getHeight() { return height; }
    public int getMinBuildHeight() { return minY; }
    public DamageSources damageSources() { return new DamageSources(); }
    public boolean isInWorldBounds(BlockPos pos) { return pos.getY() >= minY && pos.getY() < minY + height; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * The flags are ignored here, whereas Minecraft uses them for neighbour updates and client
     * syncing.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (!isInWorldBounds(pos)) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean destroyBlock(BlockPos pos, boolean drop, Entity breaker) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
        // Drops exactly one item of the block, whereas Minecraft rolls the block's loot table.
        if (drop) addFreshEntity(new ItemEntity(this, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, new ItemStack(state.getBlock())));
        return true;
    }

    public ResourceKey<Level> m_46472_() { return dimension(); }
    public boolean m_5776_() { return isClientSide(); }
    public GameRules m_46469_() { return getGameRules(); }
    public BlockState m_8055_(BlockPos pos) { return getBlockState(pos); }
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) { return setBlock(pos, state, flags); }
    public boolean m_46859_(BlockPos pos) { return getBlockState(pos).isAir(); }
    public boolean m_46961_(BlockPos pos, boolean drop) { return destroyBlock(pos, drop, null); }
}
