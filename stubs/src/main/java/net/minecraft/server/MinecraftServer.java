// Stand-in for Minecraft's integrated server: one overworld, its players, their clients and the tick.
package net.minecraft.server;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.server.ServerLifecycleHooks;

public class MinecraftServer {
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList playerList = new PlayerList();
    private final Commands commands;

    public MinecraftServer() {
        ServerLifecycleHooks.handleServerAboutToStart(this);
        commands = new Commands();
    }

    public PlayerList m_6846_() { return playerList; }
    /**
     * Only the overworld exists in this stub, so any other dimension gives null, unlike Minecraft,
     * which also has the nether and the end.
     */
    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return dimension == Level.f_46428_ ? overworld : null; }

    public ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(overworld, name);
        player.f_8906_.client = new Minecraft(player);
        if (Minecraft.m_91087_().f_91074_ == null) Minecraft.setInstance(player.f_8906_.client);
        playerList.m_11314_().add(player);
        overworld.addFreshEntity(player);
        return player;
    }

    public int runCommand(CommandSourceStack source, String command) throws CommandSyntaxException { return commands.dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source); }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        for (ServerPlayer player : playerList.m_11314_()) player.m_20088_().syncTo(player.f_8906_.client.f_91074_.m_20088_());
    }
}
