// Stand-in for brigadier's LiteralArgumentBuilder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.tree.LiteralCommandNode;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private LiteralArgumentBuilder(String literal) { super(new LiteralCommandNode<>(literal)); }

    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }

    /**
     * Returns the one node made in the constructor on every call, while brigadier builds a new
     * node each time.
     */
    public LiteralCommandNode<S> build() { return (LiteralCommandNode<S>) node; }
}
