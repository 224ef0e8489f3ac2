// Stand-in for Minecraft's GameRules.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final Map<String, Key<BooleanValue>> KEYS = new LinkedHashMap<>();
    private final Map<Key<?>, BooleanValue> rules = new HashMap<>();

    public GameRules() {
        KEYS.values().forEach(key -> rules.put(key, new BooleanValue(key.type.defaultValue)));
    }

    public static <T> Key<T> register(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(type);
        if (KEYS.putIfAbsent(name, (Key<BooleanValue>) key) != null) throw new IllegalStateException("Duplicate game rule " + name);
        return key;
    }

    public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) { return register(name, category, type); }

    public BooleanValue getRule(Key<BooleanValue> key) { return rules.get(key); }
    public boolean getBoolean(Key<BooleanValue> key) { return rules.get(key).value; }
    public boolean m_46207_(Key<BooleanValue> key) { return getBoolean(key); }

    public enum Category { PLAYER, SPAWNING }

    public static class Key<T> {
        private final Type<T> type;

        Key(Type<T> type) { this.type = type; }
    }

    public record Type<T>(boolean defaultValue) { }

    public static class BooleanValue {
        private boolean value;

        BooleanValue(boolean value) { this.value = value; }

        public static Type<BooleanValue> create(boolean defaultValue) { return new Type<>(defaultValue); }
        public static Type<BooleanValue> m_46250_(boolean defaultValue) { return create(defaultValue); }
        public void set(boolean value) { this.value = value; }
    }
}
