// Stand-in for brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.*;

import java.util.*;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        CommandContext<S> context = new CommandContext<>(source);
        CommandNode<S> node = parse(root, new StringReader(input), context);
        if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(context);
    }

    /**
     * Takes the first child path that consumes the input, while Brigadier compares all candidate
     * parses and picks the best.
     */
    private CommandNode<S> parse(CommandNode<S> node, StringReader reader, CommandContext<S> context) {
        if (!reader.canRead()) return node;
        int start = reader.getCursor();
        for (CommandNode<S> child : node.getChildren(context.getSource())) {
            if (child.parse(reader, context)) {
                CommandNode<S> end = parse(child, reader, context);
                if (end != null) return end;
            }
            reader.setCursor(start);
        }
        return null;
    }

    /**
     * Takes raw text and returns plain strings here, whereas Brigadier takes ParseResults and
     * returns a CompletableFuture of Suggestions.
     */
    public List<String> getCompletionSuggestions(String input, S source) throws CommandSyntaxException {
        return suggest(root, new StringReader(input), new CommandContext<>(source));
    }

    /** What the children offer at the reader's place, then, past each child's whole word, what its children offer. */
    private List<String> suggest(CommandNode<S> node, StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
        List<String> out = new ArrayList<>();
        int start = reader.getCursor();
        for (CommandNode<S> child : node.getChildren(context.getSource())) {
            out.addAll(child.listSuggestions(context, new SuggestionsBuilder(reader.getString(), start)));
            if (child.parse(reader, context) && reader.getString().charAt(reader.getCursor() - 1) == ' ') out.addAll(suggest(child, reader, context));
            reader.setCursor(start);
        }
        return out;
    }
}
