package sr.frogline.saw.game.registry;

import lombok.Getter;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

@Getter
public enum LocationRegistry {

    /**
     * SPAWN's level is looked up on the server that runs at each call, so a later server gets its
     * own level. getCurrentServer() is null until a server runs, so call getCustomLevel() only after that.
     */
    SPAWN(Level.f_46428_, new BlockPos(374, 248, -265));

    private final ResourceKey<Level> customLevel;
    private final BlockPos blockPos;

    LocationRegistry(ResourceKey<Level> level, BlockPos blockPos) {
        this.customLevel = level;
        this.blockPos = blockPos;
    }

    public Level getCustomLevel() {
        return ServerLifecycleHooks.getCurrentServer().m_129880_(customLevel);
    }

}
