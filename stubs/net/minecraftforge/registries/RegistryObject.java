// Stand-in for Forge's RegistryObject.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.DeferredHolder;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    private final DeferredHolder<? super T, T> holder;

    RegistryObject(DeferredHolder<? super T, T> holder) {
        this.holder = holder;
    }

    public T get() { return holder.get(); }

    public ResourceKey<T> getKey() { return (ResourceKey<T>) holder.getKey(); }
}
