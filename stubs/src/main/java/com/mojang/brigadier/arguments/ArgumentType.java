// Stand-in for Brigadier's argument type: takes its value from the next words of the command line.
package com.mojang.brigadier.arguments;

import java.util.Deque;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    T parse(Deque<String> words) throws CommandSyntaxException;
}
