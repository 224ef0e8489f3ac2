// Stand-in for brigadier's CommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.*;

import java.util.*;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final String name;
    private final ArgumentType<?> type;
    public Command<S> command;
    public Predicate<S> requirement = source -> true;
    public CommandNode<S> redirect;
    public SuggestionProvider<S> suggestions;

    public CommandNode(String name, ArgumentType<?> type) {
        this.name = name;
        this.type = type;
    }

    public void addChild(CommandNode<S> node) { children.put(node.name, node); }

    /** The children that exist for this source, followed through a redirect. */
    public List<CommandNode<S>> getChildren(S source) {
        return (redirect != null ? redirect : this).children.values().stream().filter(child -> child.requirement.test(source)).toList();
    }

    /** Reads this node's word or argument and the space after it; false when they do not fit. */
    public boolean parse(StringReader reader, CommandContext<S> context) {
        try {
            if (type != null) context.withArgument(name, type.parse(reader));
            else if (!reader.readUnquotedString().equals(name)) return false;
        } catch (CommandSyntaxException | RuntimeException e) {
            return false;
        }
        if (!reader.canRead()) return true;
        if (reader.peek() != ' ') return false;
        reader.skip();
        return true;
    }

    public List<String> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {
        // This literal match is case sensitive, whereas Brigadier compares in lower case.
        if (type == null) return name.startsWith(builder.getRemaining()) ? List.of(name) : List.of();
        // With no provider an argument offers nothing here; Brigadier falls back to the argument
        // type's own suggestions.
        return suggestions == null ? List.of() : suggestions.getSuggestions(context, builder).join().getList();
    }
}
