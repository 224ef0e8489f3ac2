// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class Component {
    private static final Map<String, Map<?, ?>> LANGUAGES = new HashMap<>();
    private final String text;
    private final boolean translate;

    private Component(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    public static Component literal(String text) { return new Component(text, false); }
    public static Component m_237113_(String text) { return literal(text); }
    public static Component translatable(String key) { return new Component(key, true); }
    public static Component m_237115_(String key) { return translatable(key); }

    /**
     * Looks only in assets/<second dot part>/lang/en_us.json, e.g. hcrcrossworld for
     * item.hcrcrossworld.world_switcher, and returns the key when nothing is found; Minecraft uses
     * its loaded language for every key.
     */
    public String getString() {
        String[] parts = text.split("\\.");
        Object translated = translate && parts.length > 1 ? LANGUAGES.computeIfAbsent(parts[1], Component::language).get(text) : null;
        return translated != null ? translated.toString() : text;
    }

    private static Map<?, ?> language(String namespace) {
        InputStream in = Component.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
    }
}
