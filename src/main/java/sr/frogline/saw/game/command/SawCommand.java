/*
 * Registers the operator-only /saw command tree and implements its handlers, which change
 * per-player state through PlayerEntityAccessor, send fade titles, teleport players, clear the
 * shared engine list, or fill layers of blocks over time. Brigadier calls register once with the
 * dispatcher; each subcommand parses its arguments and calls one static handler. Handlers that
 * hand work to ScheluderUtil return to the dispatcher at once, and the scheduled work runs later.
 */
package sr.frogline.saw.game.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.server.ServerLifecycleHooks;

import sr.frogline.saw.game.Main;
import sr.frogline.saw.game.accessor.PlayerEntityAccessor;
import sr.frogline.saw.game.networking.MessageHandler;
import sr.frogline.saw.game.networking.s2c.PlayerTimerS2C;
import sr.frogline.saw.game.object.object.Cuboid;
import sr.frogline.saw.game.object.util.ScheluderUtil;
import sr.frogline.saw.game.object.util.TextUtil;

public class SawCommand
{
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher)
    {
        // Every subcommand hangs off this root, so the permission check with level 2 applies to
        // all of them.
        LiteralArgumentBuilder<CommandSourceStack> literalArgumentBuilder = Commands.m_82127_("saw").requires(source -> source.m_6761_(2));

        literalArgumentBuilder.then(Commands.m_82127_("force-chair").then(Commands.m_82129_("player", EntityArgument.m_91470_()).executes(commandContext -> forcePlayer(commandContext, EntityArgument.m_91477_(commandContext, "player")))));
        literalArgumentBuilder.then(Commands.m_82127_("fade-players").executes(SawCommand::applyFade));
        literalArgumentBuilder.then(Commands.m_82127_("lava-raise").executes(SawCommand::lavaRaise));
        literalArgumentBuilder.then(Commands.m_82127_("reset-engines").executes(SawCommand::resetEngine));

        literalArgumentBuilder.then(Commands.m_82127_("fade-teleport")
                .then(Commands.m_82129_("player", EntityArgument.m_91470_())
                        .then(Commands.m_82129_("location", BlockPosArgument.m_118239_())
                                .executes(commandContext -> applyFadeTeleport(commandContext, EntityArgument.m_91477_(commandContext, "player"), BlockPosArgument.m_264582_(commandContext, "location")))
                        )
                )
        );

        // The time argument accepts any integer, so a negative value lowers the stored timer.
        literalArgumentBuilder.then(Commands.m_82127_("timer-mask")
                .then(Commands.m_82127_("set")
                        .then(Commands.m_82129_("player", EntityArgument.m_91470_())
                                .then(Commands.m_82129_("time", IntegerArgumentType.integer())
                                        .executes(commandContext -> applyTimer(commandContext, EntityArgument.m_91477_(commandContext, "player"), IntegerArgumentType.getInteger(commandContext, "time")))
                                )
                        )
                )
        );

        dispatcher.register(literalArgumentBuilder);
    }

    public static int applyTimer(CommandContext<CommandSourceStack> commandContext, Collection<ServerPlayer> players, int timer)
    {
        try
        {
            players.forEach(player ->
            {
                int lastTimer = ((PlayerEntityAccessor) player).saw$getMaskTimer();

                // Time is given in seconds and stored in ticks: with 600 ticks stored and time 30,
                // the new value is 600 + 30 * 20 = 1200, and that total is what the packet
                // carries.
                int finalTimer = lastTimer + (timer * 20);

                ((PlayerEntityAccessor) player).saw$setMaskTimer(finalTimer);

                MessageHandler.sendToPlayer(new PlayerTimerS2C(finalTimer), player);
            });

            return 1;
        }
        catch(Exception ex)
        {
            // An exception stops forEach, so players already handled keep their new timer while
            // the rest are skipped, and the dispatcher gets -1.
            ex.printStackTrace();

            return -1;
        }
    }

    public static int forcePlayer(CommandContext<CommandSourceStack> commandContext, Collection<ServerPlayer> players)
    {
        try
        {
            // This handler only ever sets the flag to true for each selected player.
            players.forEach(player->
            {
                ((PlayerEntityAccessor) player).saw$setCanLeaveChair(true);
            });

            return 1;
        }
        catch (Exception ex)
        {
            ex.printStackTrace();

            return -1;
        }
    }

    public static int resetEngine(CommandContext<CommandSourceStack> commandContext)
    {
        // Empties the static list held in Main, which every user of that list sees, not just the
        // caller.
        Main.engineList.clear();

        return 1;
    }

    public static int applyFade(CommandContext<CommandSourceStack> commandContext)
    {
        String fadeBackground = Character.toString('\uFFF2');

        // Returns -1 when the command source has no player.
        if(commandContext.getSource().m_230896_() == null) return -1;

        // Walks every online player but sends the title only to the one equal to the source, so
        // only the caller sees the fade.
        for(ServerPlayer player : ServerLifecycleHooks.getCurrentServer().m_6846_().m_11314_())
        {
            if(player.equals(commandContext.getSource().m_230896_()))
            {
                TextUtil.sendTitle(player, fadeBackground, "", 20, 40, 20);
            }
        }

        return 1;
    }

    public static int lavaRaise(CommandContext<CommandSourceStack> commandContext)
    {
        // Both corners share y -58.5, so the cuboid starts as a single layer; the task captures
        // this one object and mutates it on every run.
        Cuboid cuboid = new Cuboid(-574.25, -58.5, -259.75, -611.75, -58.5, -183.25);

        // Each run fills the current layer and then raises the cuboid, so successive runs fill
        // successive layers; the command returns 1 before any run happens.
        ScheluderUtil.scheduleRepeatingTask(150, 150, 8, () ->
        {
            cuboid.forEachBlockPos(blockPos ->
            {
                // Flag 3 makes each change notify neighbours and reach clients.
                commandContext.getSource().m_81372_().m_7731_(blockPos, Blocks.f_49991_.m_49966_(), 3);
            });

            cuboid.incrementHeight();
        });

        return 1;
    }

    public static int applyFadeTeleport(CommandContext<CommandSourceStack> commandContext, Collection<ServerPlayer> players, BlockPos blockPos)
    {
        String fadeBackground = Character.toString('\uFFF2');

        for(ServerPlayer player : players)
        {
            TextUtil.sendTitle(player, fadeBackground, "", 20, 40, 20);
        }

        // The teleport is deferred by 30 scheduler units after the titles are sent, using the same
        // captured players collection.
        ScheluderUtil.schedule(30, () ->
        {
            for(ServerPlayer player : players)
            {
                // Adding 1 to y puts players one block above the given position, on top of it
                // rather than inside it.
                player.m_6021_(blockPos.m_123341_(), blockPos.m_123342_() + 1, blockPos.m_123343_());

                player.m_6330_(SoundEvents.f_11735_, SoundSource.MASTER, 1.0F, 1.0F);
            }
        });

        return -1;
    }
}
