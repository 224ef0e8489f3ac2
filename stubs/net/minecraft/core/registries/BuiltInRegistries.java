// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

import java.util.List;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM);
    public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK);
    public static final Registry<EntityType<?>> ENTITY_TYPE = new Registry<>(Registries.ENTITY_TYPE), f_256780_ = ENTITY_TYPE;
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB);
    public static final Registry<MobEffect> MOB_EFFECT = new Registry<>(Registries.MOB_EFFECT);

    public static <T> Registry<T> get(ResourceKey<? extends Registry<T>> key) {
        // Searches only these five registries, matching keys by identity, while Minecraft has many
        // more.
        return (Registry<T>) List.of(ITEM, BLOCK, ENTITY_TYPE, CREATIVE_MODE_TAB, MOB_EFFECT).stream().filter(registry -> registry.key() == key).findFirst().orElseThrow();
    }
}
