// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour {
    private final BlockState defaultState = new BlockState(this);
    public Block(Properties properties) { super(properties); }
    public BlockState m_49966_() { return defaultState; }

    /**
     * Fixed centre position, no motion, no empty or drop-rule checks, unlike the real call.
     */
    public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
        if (level.f_46443_) return;
        level.addFreshEntity(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
        System.out.println("[drop] " + stack + " at " + pos);
    }

    @Override
    public String toString() { return Registry.nameOf(this); }
}
