// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }

    /**
     * Only swaps level player lists and coordinates, and the join events fire again through
     * addFreshEntity.
     */
    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        moveTo(x, y, z, yRot, xRot);
        serverLevel().players().remove(this);
        level.addFreshEntity(this);
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) { teleportTo(level, x, y, z, yRot, xRot); }

    public void m_213846_(Component message) { getServer().say("[to " + getName().getString() + "] " + message.getString()); }
}
