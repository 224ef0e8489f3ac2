// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory();

    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public Component getName() { return Component.literal(name); }
    public Component m_7755_() { return getName(); }
    public Inventory getInventory() { return inventory; }
    public ItemStack m_21120_(InteractionHand hand) { return inventory.items[0]; }

    /**
     * Drops at the feet and ignores includeThrowerName; the game's drop spawns the item below eye
     * height with motion.
     */
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        ItemEntity item = new ItemEntity(level(), getX(), getY(), getZ(), stack);
        return level().addFreshEntity(item) ? item : null;
    }
}
