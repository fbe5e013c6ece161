// Stand-in for Brigadier's node builder: a node's children and the command it runs; the dispatcher walks these directly.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = source -> true;

    public T then(ArgumentBuilder<S, ?> argument) {
        arguments.add(argument);
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    public boolean canUse(S source) { return requirement.test(source); }
    public List<ArgumentBuilder<S, ?>> getArguments() { return arguments; }
    public Command<S> getCommand() { return command; }
    protected abstract T getThis();
    /**
     * Real Brigadier builders have no such method, because matching happens on built command
     * nodes; here the builder itself consumes words.
     */
    public abstract boolean accept(Deque<String> words, Map<String, Object> values);
}
