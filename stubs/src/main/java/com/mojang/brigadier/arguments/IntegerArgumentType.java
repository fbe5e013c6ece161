// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;

import java.util.Deque;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    /**
     * Unlike Brigadier, there are no overloads with min or max bounds, so any int is accepted.
     */
    public static IntegerArgumentType integer() { return new IntegerArgumentType(); }
    public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

    @Override
    public Integer parse(Deque<String> words) throws CommandSyntaxException {
        String word = words.poll();
        try {
            return Integer.parseInt(word);
        } catch (NumberFormatException e) { throw new CommandSyntaxException("Invalid integer '" + word + "'"); }
    }
}
