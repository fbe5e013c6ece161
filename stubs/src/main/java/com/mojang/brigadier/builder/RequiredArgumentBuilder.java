// Stand-in for Brigadier's argument node: a named value parsed by its argument type.
package com.mojang.brigadier.builder;

import java.util.Deque;
import java.util.Map;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<T> type;

    private RequiredArgumentBuilder(String name, ArgumentType<T> type) {
        this.name = name;
        this.type = type;
    }

    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }

    @Override
    protected RequiredArgumentBuilder<S, T> getThis() { return this; }

    @Override
    public boolean accept(Deque<String> words, Map<String, Object> values) {
        try {
            // A parse failure becomes a plain non-match, so the dispatcher reports an unknown
            // command, whereas Brigadier throws the parse error itself.
            values.put(name, type.parse(words));
            return true;
        } catch (CommandSyntaxException | RuntimeException e) { return false; }
    }
}
