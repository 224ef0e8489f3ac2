// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import net.minecraft.resources.*;

import java.util.*;

public class Registry<T> implements Iterable<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new IdentityHashMap<>();
    private final ResourceKey<? extends Registry<T>> key;

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        registry.byId.put(id, value);
        registry.keys.put(value, id);
        return value;
    }

    public ResourceLocation getKey(T value) { return keys.get(value); }
    public ResourceLocation m_7981_(T value) { return getKey(value); }
    /**
     * An unknown id gives null here; Minecraft's item and block registries return their default
     * entry instead.
     */
    public T get(ResourceLocation id) { return byId.get(id); }
    public Set<ResourceLocation> m_6566_() { return byId.keySet(); }

    public Iterator<T> iterator() { return byId.values().iterator(); }
}
