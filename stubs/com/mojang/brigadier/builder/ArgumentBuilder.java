// Stand-in for brigadier's ArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    protected final CommandNode<S> node;

    protected ArgumentBuilder(CommandNode<S> node) { this.node = node; }

    public CommandNode<S> build() { return node; }

    /**
     * Adds children even to a redirected node; Brigadier throws in that case.
     */
    public T then(ArgumentBuilder<S, ?> argument) {
        node.addChild(argument.build());
        return (T) this;
    }

    public T executes(Command<S> command) {
        node.command = command;
        return (T) this;
    }

    public T requires(Predicate<S> requirement) {
        node.requirement = requirement;
        return (T) this;
    }

    public T redirect(CommandNode<S> target) {
        node.redirect = target;
        return (T) this;
    }
}
