package sr.frogline.saw.game.registry;

import lombok.Getter;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

@Getter
public enum LocationRegistry {

    /**
     * SPAWN is built on first use of the enum. getCurrentServer() is null until a server runs, so
     * touch SPAWN only after that.
     */
    SPAWN(ServerLifecycleHooks.getCurrentServer().m_129880_(Level.f_46428_), new BlockPos(374, 248, -265));

    private final Level customLevel;
    private final BlockPos blockPos;

    LocationRegistry(Level level, BlockPos blockPos) {
        this.customLevel = level;
        this.blockPos = blockPos;
    }

}
