// Stand-in for Brigadier's dispatcher: parses a command line word by word through literal and argument nodes.
package com.mojang.brigadier;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();
    /**
     * Unlike Brigadier, whose register builds a command node and returns it, this stub keeps the
     * builder itself and returns nothing.
     */
    public void register(LiteralArgumentBuilder<S> command) { roots.add(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        Command<S> command = find(roots, new ArrayDeque<>(List.of(input.trim().split("\\s+"))), arguments, source);
        if (command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return command.run(new CommandContext<>(source, arguments));
    }

    private Command<S> find(List<ArgumentBuilder<S, ?>> nodes, Deque<String> words, Map<String, Object> arguments, S source) {
        for (ArgumentBuilder<S, ?> node : nodes) {
            Deque<String> rest = new ArrayDeque<>(words);
            if (!node.canUse(source) || !node.accept(rest, arguments)) continue;
            Command<S> command = rest.isEmpty() ? node.getCommand() : find(node.getArguments(), rest, arguments, source);
            if (command != null) return command;
        }
        return null;
    }
}
