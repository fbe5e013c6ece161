/*
 * Declares the mod's blocks in a DeferredRegister under the saw namespace. Every block here goes
 * through registerBlockWithoutItem, so none of them gets a BlockItem from this class;
 * registerBlock is the path that would also add one to ItemRegistry.ITEMS under the same name.
 * BlockEntityRegistry reads these RegistryObjects from its own suppliers, so block names and
 * fields defined here are shared with it.
 */
package sr.frogline.saw.game.registry;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import sr.frogline.saw.game.block.BarrelBlock;
import sr.frogline.saw.game.block.ChainBlock;
import sr.frogline.saw.game.block.ChairBlock;
import sr.frogline.saw.game.block.EngineBlock;
import sr.frogline.saw.game.block.MaskBlock;
import sr.frogline.saw.game.block.RopeBlock;
import sr.frogline.saw.game.block.StretcherBlock;
import sr.frogline.saw.game.block.TvBlock;
import sr.frogline.saw.game.block.WireBlock;

public class BlockRegistry {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "saw");

    /**
     * Each block gets its own properties object from the same builder chain, and the suppliers run
     * at registration time, not at class load.
     */
    public static final RegistryObject<Block> STRETCHER_BLOCK = registerBlockWithoutItem("stretcher", () -> new StretcherBlock(
            BlockBehaviour.Properties.m_284310_().m_60955_()));
    public static final RegistryObject<Block> TV_BLOCK = registerBlockWithoutItem("tv", () -> new TvBlock(
            BlockBehaviour.Properties.m_284310_().m_60955_()));
    public static final RegistryObject<Block> MASK_BLOCK = registerBlockWithoutItem("mask", () -> new MaskBlock(
            BlockBehaviour.Properties.m_284310_().m_60955_()));
    public static final RegistryObject<Block> CHAIR_BLOCK = registerBlockWithoutItem("chair", () -> new ChairBlock(
            BlockBehaviour.Properties.m_284310_().m_60955_()));
    public static final RegistryObject<Block> ROPE_BLOCK = registerBlockWithoutItem("rope", () -> new RopeBlock(
            BlockBehaviour.Properties.m_284310_().m_60955_()));
    public static final RegistryObject<Block> CHAIN_BLOCK = registerBlockWithoutItem("chain", () -> new ChainBlock(
            BlockBehaviour.Properties.m_284310_().m_60955_()));
    public static final RegistryObject<Block> ENGINE_BLOCK = registerBlockWithoutItem("engine", () -> new EngineBlock(
            BlockBehaviour.Properties.m_284310_().m_60955_()));
    /**
     * Wire is the only block whose properties get the extra m_60910_ call, so its properties
     * differ from the other eight.
     */
    public static final RegistryObject<Block> WIRE_BLOCK = registerBlockWithoutItem("wire", () -> new WireBlock(
            BlockBehaviour.Properties.m_284310_().m_60955_().m_60910_()));

    public static final RegistryObject<Block> BARREL_BLOCK = registerBlockWithoutItem("barrel", () -> new BarrelBlock(
            BlockBehaviour.Properties.m_284310_().m_60955_()));


    /**
     * Thin wrapper over BLOCKS.register that keeps the concrete block type on the returned
     * RegistryObject, which callers later resolve with get().
     */
    private static <T extends Block> RegistryObject<T> registerBlockWithoutItem(String name, Supplier<T> block) {
        return BLOCKS.register(name, block);
    }

    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The block is registered first and then the item, whose supplier calls block.get()
        // lazily; this works because Forge fills the block registry before the item registry.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // The BlockItem uses default Item.Properties and shares the block's name, e.g. saw:chain
        // would name both the block and its item.
        return ItemRegistry.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }


    /**
     * Must receive the mod event bus once, before the registry events fire, or none of these
     * blocks are registered.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
