// Stand-in for Minecraft's entity argument: players by name.
package net.minecraft.commands.arguments;

import java.util.Collection;
import java.util.Deque;
import java.util.List;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument m_91470_() { return new EntityArgument(); }

    public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        // Only an exact player name matches, unlike Minecraft, which also parses selectors such as
        // @a and @p.
        List<ServerPlayer> players = context.getSource().m_81372_().getServer().m_6846_().m_11314_().stream()
                .filter(player -> player.toString().equals(selector)).toList();
        if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
        return players;
    }

    @Override
    public String parse(Deque<String> words) throws CommandSyntaxException {
        if (words.isEmpty()) throw new CommandSyntaxException("Expected a player");
        return words.poll();
    }
}
