/*
 * Game tests for the mod's blocks, run on the harness inherited from GameTest, with its level,
 * server, place, spawn, tick and printed helpers. The tests check three things. Each placed block
 * carries its own block entity type at its own position. The mask block hands out its mask only
 * for a main-hand use on the test level. The wire block damages nearby living entities on a
 * 20-tick rhythm.
 */
package sr.frogline.saw.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.junit.jupiter.api.Test;

import sr.frogline.saw.game.entity.morph.JigsawEntity;
import sr.frogline.saw.game.registry.BlockEntityRegistry;
import sr.frogline.saw.game.registry.BlockRegistry;
import sr.frogline.saw.game.registry.EntityRegistry;
import sr.frogline.saw.game.registry.ItemRegistry;

class BlockTest extends GameTest {

    @Test
    void placingEachBlockCreatesItsOwnBlockEntity() {
        // Map.of accepts up to ten pairs and gives no iteration order, so which block lands at
        // which x can differ from run to run. Each block still gets its own column.
        Map<Block, BlockEntityType<?>> types = Map.of(
                BlockRegistry.STRETCHER_BLOCK.get(), BlockEntityRegistry.STRETCHER_BLOCK_ENTITY.get(),
                BlockRegistry.TV_BLOCK.get(), BlockEntityRegistry.TV_BLOCK_ENTITY.get(),
                BlockRegistry.MASK_BLOCK.get(), BlockEntityRegistry.MASK_BLOCK_ENTITY.get(),
                BlockRegistry.CHAIR_BLOCK.get(), BlockEntityRegistry.CHAIR_BLOCK_ENTITY.get(),
                BlockRegistry.ROPE_BLOCK.get(), BlockEntityRegistry.ROPE_BLOCK_ENTITY.get(),
                BlockRegistry.CHAIN_BLOCK.get(), BlockEntityRegistry.CHAIN_BLOCK_ENTITY.get(),
                BlockRegistry.ENGINE_BLOCK.get(), BlockEntityRegistry.ENGINE_BLOCK_ENTITY.get(),
                BlockRegistry.WIRE_BLOCK.get(), BlockEntityRegistry.WIRE_BLOCK_ENTITY.get(),
                BlockRegistry.BARREL_BLOCK.get(), BlockEntityRegistry.BARREL_BLOCK_ENTITY.get());
        int x = 0;
        for (Map.Entry<Block, BlockEntityType<?>> entry : types.entrySet()) {
            // With x++ the nine blocks go to x 0 through 8 on y 64, one per column, so no
            // placement overwrites another.
            BlockPos pos = place(entry.getKey(), new BlockPos(x++, 64, 0));
            assertEquals(entry.getValue(), level.getBlockEntity(pos).getType());
            // Also checks that the block entity stored at pos reports that same pos through
            // m_58899_.
            assertEquals(pos, level.getBlockEntity(pos).m_58899_());
        }
    }

    @Test
    void maskBlockDropsTheMaskOnlyOnTheServerWithTheMainHand() throws Exception {
        ServerPlayer player = server.join("Dev");
        Block mask = BlockRegistry.MASK_BLOCK.get();
        BlockPos pos = place(mask, new BlockPos(1, 64, 1));

        // A main-hand use on a fresh Level(true) and an off-hand use on the test level must both
        // return PASS and leave the block in place.
        assertEquals(InteractionResult.PASS, mask.m_6227_(mask.m_49966_(), new Level(true), pos, player, InteractionHand.MAIN_HAND, null));
        assertEquals(InteractionResult.PASS, mask.m_6227_(mask.m_49966_(), level, pos, player, InteractionHand.OFF_HAND, null));
        assertNotNull(level.getBlockState(pos));

        // printed captures what the harness prints while the use runs, so the pickup sound line
        // can be checked afterwards.
        String shown = printed(() -> assertEquals(InteractionResult.SUCCESS, mask.m_6227_(mask.m_49966_(), level, pos, player, InteractionHand.MAIN_HAND, null)));
        assertNull(level.getBlockState(pos));
        List<ItemEntity> drops = level.m_6443_(ItemEntity.class, null, drop -> true);
        // Exactly one item entity may exist in the level afterwards, and it must be the MASK_ITEM.
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).getItem().m_150930_(ItemRegistry.MASK_ITEM.get()));
        // The block was placed at BlockPos x 1, and the drop's m_20185_ is expected to read 1.5,
        // that is 1 + 0.5.
        assertEquals(1.5, drops.get(0).m_20185_());
        assertTrue(shown.contains("[sound] minecraft:entity.item.pickup at"));
    }

    @Test
    void wireHurtsOnlyLivingEntitiesWithinOneBlockEvery20Ticks() {
        Block wire = BlockRegistry.WIRE_BLOCK.get();
        BlockPos pos = place(wire, new BlockPos(0, 64, 0));
        // near is 0.5 away from the wire's block on both offsets and far is 2.5 away, so only near
        // falls inside the one-block reach the test name gives.
        JigsawEntity near = spawn(EntityRegistry.JIGSAW_ENTITY.get(), 0.5, 64, 0.5);
        JigsawEntity far = spawn(EntityRegistry.JIGSAW_ENTITY.get(), 2.5, 64, 0.5);

        // Nineteen ticks leave health at 20. The twentieth tick takes 2, so 20 becomes 18, while
        // far keeps 20.
        tick(19);
        assertEquals(20, near.getHealth());
        tick(1);
        assertEquals(18, near.getHealth());
        assertEquals(20, far.getHealth());
        // Twenty more ticks bring a second hit, 18 to 16, which fixes the period at 20 ticks.
        tick(20);
        assertEquals(16, near.getHealth());
        // The m_142354_ hook must give null for a Level built with true, so the wire hands out
        // nothing from it there.
        assertNull(((EntityBlock) wire).m_142354_(new Level(true), wire.m_49966_(), BlockEntityRegistry.WIRE_BLOCK_ENTITY.get()));
    }
}
