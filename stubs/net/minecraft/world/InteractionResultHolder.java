// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

/**
 * Holds a plain success flag where the game's class holds an InteractionResult.
 */
public record InteractionResultHolder<T>(boolean success, T object) {
    public static <T> InteractionResultHolder<T> m_19090_(T object) { return new InteractionResultHolder<>(true, object); }
    public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(false, object); }
}
