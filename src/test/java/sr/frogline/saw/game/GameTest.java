/*
 * Base class for the game tests: before each test it runs Loader.load, installs a new Minecraft
 * client instance and a new MinecraftServer, and keeps the server and its level from m_129880_ for
 * Level.f_46428_ in fields. Subclasses drive that world through the helpers: tick steps the
 * server, spawn and place put entities and blocks into the level, run executes commands, playing
 * reads an animation controller and printed captures what an action writes to standard output.
 */
package sr.frogline.saw.game;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.BeforeEach;

import standin.Loader;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.RawAnimation;

/**
 * Loads the mod once through the stand-in loader and starts a fresh world for each test.
 */
abstract class GameTest {
    protected MinecraftServer server;
    protected ServerLevel level;

    @BeforeEach
    void startWorld() throws Exception {
        Loader.load();
        Minecraft.setInstance(new Minecraft(null));
        server = new MinecraftServer();
        level = server.m_129880_(Level.f_46428_);
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    /**
     * Uses permission level 4, the top of Minecraft's operator scale, so commands that need any
     * operator level pass their permission checks.
     */
    protected int run(ServerPlayer player, String command) throws CommandSyntaxException {
        return run(player, 4, command);
    }

    protected int run(ServerPlayer player, int permissionLevel, String command) throws CommandSyntaxException {
        // The source is built from the test level and the given player, so the command runs as
        // that player.
        return server.runCommand(new CommandSourceStack(level, player, permissionLevel), command);
    }

    protected <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
        // The position is set before the entity is added to the level.
        T entity = type.create(level);
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    protected BlockPos place(Block block, BlockPos pos) {
        level.m_7731_(pos, block.m_49966_(), 3);
        return pos;
    }

    protected static String playing(GeoAnimatable animatable, String controller) {
        // Returns the animation's stage names joined with commas, or null when the controller has
        // no current animation.
        RawAnimation animation = animatable.getAnimatableInstanceCache().getManager().getAnimationControllers().get(controller).getCurrentRawAnimation();
        return animation == null ? null : String.join(",", animation.getAnimationStages());
    }

    protected static String printed(Action action) throws Exception {
        // The previous System.out is restored in finally even if the action throws, and the bytes
        // are decoded as UTF-8, the charset the capturing autoflushing PrintStream writes with.
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    protected interface Action {
        void run() throws Exception;
    }
}
