// Stand-in for Minecraft's block position argument: three whole numbers x y z.
package net.minecraft.commands.arguments.coordinates;

import java.util.Deque;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument implements ArgumentType<BlockPos> {
    public static BlockPosArgument m_118239_() { return new BlockPosArgument(); }
    public static BlockPos m_264582_(CommandContext<CommandSourceStack> context, String name) { return context.getArgument(name, BlockPos.class); }

    @Override
    public BlockPos parse(Deque<String> words) throws CommandSyntaxException {
        IntegerArgumentType coordinate = IntegerArgumentType.integer();
        // Only plain integers parse, unlike Minecraft, which also accepts relative ~ and local ^
        // coordinates.
        return new BlockPos(coordinate.parse(words), coordinate.parse(words), coordinate.parse(words));
    }
}
