// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos offset(int x, int y, int z) { return new BlockPos(getX + x, getY + y, getZ + z); }
    public BlockPos m_7918_(int x, int y, int z) { return offset(x, y, z); }
    public BlockPos m_7495_() { return offset(0, -1, 0); }
    public double m_123331_(BlockPos pos) { return Math.pow(getX - pos.getX, 2) + Math.pow(getY - pos.getY, 2) + Math.pow(getZ - pos.getZ, 2); }
}
