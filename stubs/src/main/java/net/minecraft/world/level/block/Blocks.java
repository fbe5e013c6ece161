// Stand-in for Minecraft's blocks: lava.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    /**
     * Plain block here; real lava is a liquid block.
     */
    public static final Block f_49991_ = new Block(BlockBehaviour.Properties.m_284310_());

    static {
        Registry.of(ForgeRegistries.BLOCKS).put(new ResourceLocation("minecraft", "lava"), f_49991_);
    }
}
