// Stand-in for Forge's DeferredRegister.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.IEventBus;

import java.util.function.Supplier;

public class DeferredRegister<T> {
    private final net.neoforged.neoforge.registries.DeferredRegister<T> register;

    private DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String modId) {
        this.register = net.neoforged.neoforge.registries.DeferredRegister.create(registryKey, modId);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String modId) {
        return new DeferredRegister<>(registryKey, modId);
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modId) {
        return new DeferredRegister<>(registry.key(), modId);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        return new RegistryObject<>(register.register(name, supplier));
    }

    public void register(IEventBus bus) { register.register(bus.bus()); }
}
