/*
 * Declares the mod's items under the "saw" namespace. Most are block items that wrap a block from
 * BlockRegistry, plus one standalone mask item. Each block item calls BlockRegistry's get() inside
 * its supplier, so the block is looked up only when items are registered, after Forge has
 * registered blocks. register(eventBus) must attach ITEMS for any of this to run.
 */
package sr.frogline.saw.game.registry;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import sr.frogline.saw.game.item.BarrelBlockItem;
import sr.frogline.saw.game.item.ChainBlockItem;
import sr.frogline.saw.game.item.ChairBlockItem;
import sr.frogline.saw.game.item.EngineBlockItem;
import sr.frogline.saw.game.item.MaskBlockItem;
import sr.frogline.saw.game.item.MaskItem;
import sr.frogline.saw.game.item.RopeBlockItem;
import sr.frogline.saw.game.item.StretcherBlockItem;
import sr.frogline.saw.game.item.WireBlockItem;

public class ItemRegistry {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "saw");

    /**
     * Moving a BlockRegistry get() call out of its lambda into a field initialiser would run it at
     * class load, before the block exists.
     */
    public static final RegistryObject<Item> STRETCHER_BLOCK_ITEM = ITEMS.register("stretcher",
            () -> new StretcherBlockItem(BlockRegistry.STRETCHER_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> CHAIR_BLOCK_ITEM = ITEMS.register("chair",
            () -> new ChairBlockItem(BlockRegistry.CHAIR_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> ROPE_BLOCK_ITEM = ITEMS.register("rope",
            () -> new RopeBlockItem(BlockRegistry.ROPE_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> CHAIN_BLOCK_ITEM = ITEMS.register("chain",
            () -> new ChainBlockItem(BlockRegistry.CHAIN_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> WIRE_BLOCK_ITEM = ITEMS.register("wire",
            () -> new WireBlockItem(BlockRegistry.WIRE_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> BARREL_BLOCK_ITEM = ITEMS.register("barrel",
            () -> new BarrelBlockItem(BlockRegistry.BARREL_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> MASK_BLOCK_ITEM = ITEMS.register("mask_block",
            () -> new MaskBlockItem(BlockRegistry.MASK_BLOCK.get(), new Item.Properties()));
    /**
     * "engine" is also an entity id in EntityRegistry. The two live in separate registries, so the
     * ids do not collide.
     */
    public static final RegistryObject<Item> ENGINE_BLOCK_ITEM = ITEMS.register("engine",
            () -> new EngineBlockItem(BlockRegistry.ENGINE_BLOCK.get(), new Item.Properties()));

    /**
     * This is the only item here without a backing block, and the only one whose properties are
     * changed, through m_41487_(1).
     */
    public static final RegistryObject<Item> MASK_ITEM = ITEMS.register("mask",
            () -> new MaskItem(new Item.Properties().m_41487_(1)));

    /**
     * Attaches ITEMS to the given bus so the suppliers above run during item registration.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
