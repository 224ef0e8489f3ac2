/*
 * Holds the deferred register for mob effects and one registered effect named cross_world.
 */
package com.teldero.crossworld.potion;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CrossWorldPotionEffects {
    private static final String MODID = "hcrcrossworld";

    public static final DeferredRegister<MobEffect> EFFECTS = 
            DeferredRegister.create(Registries.MOB_EFFECT, MODID);

    /**
     * The empty anonymous subclass adds no behaviour, so the effect only marks its holder;
     * 0x00ff00 is its RGB colour.
     */
    public static final DeferredHolder<MobEffect, MobEffect> CROSS_WORLD_EFFECT = EFFECTS.register("cross_world", 
            () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0x00ff00) {
            });
}
