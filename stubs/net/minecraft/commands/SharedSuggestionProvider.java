// Stand-in for Minecraft's SharedSuggestionProvider.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.*;

import java.util.concurrent.CompletableFuture;
import java.util.stream.*;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> suggest(Iterable<String> ids, SuggestionsBuilder builder) {
        return m_82981_(StreamSupport.stream(ids.spliterator(), false), builder);
    }

    static CompletableFuture<Suggestions> m_82981_(Stream<String> ids, SuggestionsBuilder builder) {
        String typed = builder.getRemaining();
        // Matching here is case sensitive, whereas Minecraft lowercases both sides first.
        ids.filter(id -> id.startsWith(typed) || id.substring(id.indexOf(':') + 1).startsWith(typed)).forEach(builder::suggest);
        return builder.buildFuture();
    }

    static CompletableFuture<Suggestions> m_82970_(Iterable<String> ids, SuggestionsBuilder builder) { return suggest(ids, builder); }
}
