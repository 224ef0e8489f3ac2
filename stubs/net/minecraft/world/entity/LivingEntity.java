// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private float health = 20;

    public LivingEntity(EntityType<?> type, Level level) { super(type, level); }

    public float getHealth() { return health; }
    public void m_21153_(float health) { this.health = Math.max(0, health); }

    /**
     * Always subtracts the full amount and returns true, with no armor, invulnerability or death.
     */
    public boolean hurt(DamageSource source, float amount) {
        m_21153_(health - amount);
        return true;
    }
}
