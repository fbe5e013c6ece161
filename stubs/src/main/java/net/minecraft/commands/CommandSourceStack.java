// Stand-in for Minecraft's command source: a level, a player (null for the console) and a permission level.
package net.minecraft.commands;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final ServerLevel level;
    private final ServerPlayer player;
    private final int permissionLevel;

    public CommandSourceStack(ServerLevel level, ServerPlayer player, int permissionLevel) {
        this.level = level;
        this.player = player;
        this.permissionLevel = permissionLevel;
    }

    public ServerPlayer m_230896_() { return player; }
    public ServerLevel m_81372_() { return level; }
    public boolean m_6761_(int level) { return permissionLevel >= level; }
}
