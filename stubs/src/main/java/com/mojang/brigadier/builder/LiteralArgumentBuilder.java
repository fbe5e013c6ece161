// Stand-in for Brigadier's literal node: matches one fixed word.
package com.mojang.brigadier.builder;

import java.util.Deque;
import java.util.Map;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;
    protected LiteralArgumentBuilder(String literal) { this.literal = literal; }
    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }

    @Override
    protected LiteralArgumentBuilder<S> getThis() { return this; }

    @Override
    public boolean accept(Deque<String> words, Map<String, Object> values) {
        if (!literal.equals(words.peek())) return false;
        words.poll();
        return true;
    }
}
