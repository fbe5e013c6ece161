// Stand-in for Minecraft's command source: a level and, unless it is the console, a player.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final ServerLevel level;
    private final ServerPlayer player;

    public CommandSourceStack(ServerLevel level, ServerPlayer player) {
        this.level = level;
        this.player = player;
    }

    public ServerPlayer m_230896_() { return player; }
    public ServerLevel m_81372_() { return level; }
}
