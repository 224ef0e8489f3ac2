// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class TickEvent extends Event {
    /**
     * Carries only the level, while Forge's event also has a side and a phase.
     */
    public static class LevelTickEvent extends TickEvent {
        public final Level level;

        public LevelTickEvent(Level level) {
            this.level = level;
        }
    }
}
