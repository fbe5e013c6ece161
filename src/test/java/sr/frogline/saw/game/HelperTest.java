/*
 * Checks the mod's small helpers against what the test world records: the title lines
 * TextUtil.sendTitle prints, the level and position of LocationRegistry.SPAWN, MorphUtil's lookup
 * of a player's identity, the scale EntityRendererScaleRegister applies and the resource paths the
 * projectile and armor model registers build. A second test checks that Cuboid visits each block
 * between its corners once, whatever order the corner coordinates come in, and that
 * incrementHeight shifts the covered y range up by one.
 */
package sr.frogline.saw.game;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.Set;

import com.mojang.blaze3d.vertex.PoseStack;

import draylar.identity.api.PlayerIdentity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

import sr.frogline.saw.game.entity.morph.JigsawEntity;
import sr.frogline.saw.game.object.object.Cuboid;
import sr.frogline.saw.game.object.renderer.model.ArmorModelRegister;
import sr.frogline.saw.game.object.renderer.model.EntityRendererScaleRegister;
import sr.frogline.saw.game.object.renderer.model.ProjectileModelRegister;
import sr.frogline.saw.game.object.util.MorphUtil;
import sr.frogline.saw.game.object.util.TextUtil;
import sr.frogline.saw.game.registry.EntityRegistry;
import sr.frogline.saw.game.registry.LocationRegistry;

class HelperTest extends GameTest {

    @Test
    void helpersDoWhatTheirNamesSay() throws Exception {
        ServerPlayer player = server.join("Dev");
        // The title, the subtitle and the three timing numbers arrive as three printed lines
        // tagged with the player's name.
        assertEquals("[Dev title] A\n[Dev subtitle] B\n[Dev title times] 1 2 3\n", printed(() -> TextUtil.sendTitle(player, "A", "B", 1, 2, 3)));

        assertEquals(server.m_129880_(Level.f_46428_), LocationRegistry.SPAWN.getCustomLevel());
        assertEquals(new BlockPos(374, 248, -265), LocationRegistry.SPAWN.getBlockPos());
        // getCustomLevel follows the newest server: once a second MinecraftServer is built, it
        // returns that server's level.
        MinecraftServer next = new MinecraftServer();
        assertEquals(next.m_129880_(Level.f_46428_), LocationRegistry.SPAWN.getCustomLevel());

        JigsawEntity jigsaw = spawn(EntityRegistry.JIGSAW_ENTITY.get(), 0, 64, 0);
        PlayerIdentity.updateIdentity(player, jigsaw);
        assertEquals(jigsaw, MorphUtil.getMorph(player));

        PoseStack pose = new PoseStack();
        // Drawing with a scale of 2.5 multiplies each axis of the fresh pose stack, which starts
        // at 1, by 2.5.
        new EntityRendererScaleRegister<JigsawEntity>(new EntityRendererProvider.Context(), "jigsaw", 2.5F).m_7392_(jigsaw, 0, 0, pose, null, 0);
        assertArrayEquals(new float[]{2.5F, 2.5F, 2.5F}, pose.scale);

        // Paths are built from the name under the saw namespace; the armor register for mask
        // points at the shared armor_animation.json, not a file named after mask.
        ProjectileModelRegister<?> dart = new ProjectileModelRegister<>("dart");
        assertEquals("saw:geo/dart.geo.json", dart.getModelResource(null).toString());
        assertEquals("saw:textures/entity/dart.png", dart.getTextureResource(null).toString());
        assertEquals("saw:animations/dart.animation.json", dart.getAnimationResource(null).toString());
        ArmorModelRegister<?> mask = new ArmorModelRegister<>("mask");
        assertEquals("saw:geo/mask.geo.json", mask.getModelResource(null).toString());
        assertEquals("saw:textures/armor/mask.png", mask.getTextureResource(null).toString());
        assertEquals("saw:animations/armor_animation.json", mask.getAnimationResource(null).toString());
    }

    @Test
    void cuboidVisitsEachBlockBetweenCornersGivenInAnyOrderOnce() {
        // The corners (2.5, 1.2, 0) and (-0.5, 0, 1) cover blocks x -1..2, y 0..1 and z 0..1,
        // which is 4 * 2 * 2 = 16 blocks.
        Cuboid cuboid = new Cuboid(2.5, 1.2, 0, -0.5, 0, 1);
        Set<BlockPos> visited = new HashSet<>();
        int[] visits = {0};
        cuboid.forEachBlockPos(pos -> {
            visited.add(pos);
            visits[0]++;
        });
        // Equal counts of visits and distinct positions mean no block is visited twice.
        assertEquals(4 * 2 * 2, visits[0]);
        assertEquals(visits[0], visited.size());
        // Both extreme corners, (-1, 0, 0) and (2, 1, 1), must be among the visited positions.
        assertEquals(Set.of(new BlockPos(-1, 0, 0), new BlockPos(2, 1, 1)), Set.of(new BlockPos(-1, 0, 0), new BlockPos(2, 1, 1)).stream().filter(visited::contains).collect(java.util.stream.Collectors.toSet()));

        cuboid.incrementHeight();
        visited.clear();
        cuboid.forEachBlockPos(visited::add);
        // After incrementHeight the covered y values are 1 and 2, one above the earlier 0 and 1.
        assertEquals(Set.of(1, 2), visited.stream().map(BlockPos::y).collect(java.util.stream.Collectors.toSet()));
    }
}
