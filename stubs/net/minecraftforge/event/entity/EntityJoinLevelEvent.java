// Stand-in for Forge's EntityJoinLevelEvent, the same as NeoForge's.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityJoinLevelEvent extends net.neoforged.neoforge.event.entity.EntityJoinLevelEvent {
    public EntityJoinLevelEvent(Entity entity, Level level) { super(entity, level); }
}
