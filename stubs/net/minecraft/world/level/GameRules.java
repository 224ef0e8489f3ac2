// Stand-in for Minecraft's GameRules: boolean rules, one set per server.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final Map<String, Key<BooleanValue>> KEYS = new LinkedHashMap<>();
    public final Map<Key<?>, Boolean> rules = new HashMap<>();

    /** Every registered rule at its default. */
    public GameRules() { KEYS.values().forEach(key -> rules.put(key, key.defaultValue)); }

    /**
     * A second rule of the same name replaces the first here, where the game throws; the category
     * is ignored.
     */
    public static <T> Key<T> register(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(type.defaultValue());
        KEYS.put(name, (Key<BooleanValue>) key);
        return key;
    }

    public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) { return register(name, category, type); }
    public boolean getBoolean(Key<BooleanValue> key) { return rules.get(key); }
    public boolean m_46207_(Key<BooleanValue> key) { return getBoolean(key); }

    public enum Category { PLAYER, SPAWNING }

    public record Type<T>(boolean defaultValue) { }

    public static class Key<T> {
        private final boolean defaultValue;

        Key(boolean defaultValue) { this.defaultValue = defaultValue; }
    }

    public static class BooleanValue {
        public static Type<BooleanValue> create(boolean defaultValue) { return new Type<>(defaultValue); }
        public static Type<BooleanValue> m_46250_(boolean defaultValue) { return create(defaultValue); }
    }
}
