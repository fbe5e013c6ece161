/*
 * Declares the mod's block entity types in a DeferredRegister under the saw namespace, each type
 * bound to exactly one block from BlockRegistry. Every supplier runs only when Forge fires the
 * block entity type registry and calls get() on a BlockRegistry entry, which works because Forge
 * registers blocks before block entity types. register(IEventBus) must be called with the mod
 * event bus, or none of these types exist and get() on them throws.
 */
package sr.frogline.saw.game.registry;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import sr.frogline.saw.game.block.entity.BarrelBlockEntity;
import sr.frogline.saw.game.block.entity.ChainBlockEntity;
import sr.frogline.saw.game.block.entity.ChairBlockEntity;
import sr.frogline.saw.game.block.entity.EngineBlockEntity;
import sr.frogline.saw.game.block.entity.MaskBlockEntity;
import sr.frogline.saw.game.block.entity.RopeBlockEntity;
import sr.frogline.saw.game.block.entity.StretcherBlockEntity;
import sr.frogline.saw.game.block.entity.TvBlockEntity;
import sr.frogline.saw.game.block.entity.WireBlockEntity;

public class BlockEntityRegistry {
    /**
     * Holds every entry below; the static fields are created at class load, but their suppliers
     * wait for the registry event.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "saw");

    /**
     * Each entry follows the same pattern: a registry name, the block entity constructor
     * reference, and a one-element array naming the only block whose placed instances may carry
     * this type, e.g. saw:stretcher_block_entity for the stretcher block.
     */
    public static final RegistryObject<BlockEntityType<StretcherBlockEntity>> STRETCHER_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("stretcher_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(StretcherBlockEntity::new,
                            new Block[]{BlockRegistry.STRETCHER_BLOCK.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<MaskBlockEntity>> MASK_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("mask_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(MaskBlockEntity::new,
                            new Block[]{BlockRegistry.MASK_BLOCK.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TvBlockEntity>> TV_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("tv_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(TvBlockEntity::new,
                            new Block[]{BlockRegistry.TV_BLOCK.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<EngineBlockEntity>> ENGINE_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("engine_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(EngineBlockEntity::new,
                            new Block[]{BlockRegistry.ENGINE_BLOCK.get()}).m_58966_(null));


    /**
     * Adding another type here first needs its block in BlockRegistry, since the array takes that
     * class's RegistryObject and resolves it inside the supplier.
     */
    public static final RegistryObject<BlockEntityType<ChairBlockEntity>> CHAIR_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("chair_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(ChairBlockEntity::new,
                            new Block[]{BlockRegistry.CHAIR_BLOCK.get()}).m_58966_(null));
    public static final RegistryObject<BlockEntityType<RopeBlockEntity>> ROPE_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("rope_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(RopeBlockEntity::new,
                            new Block[]{BlockRegistry.ROPE_BLOCK.get()}).m_58966_(null));
    /**
     * This type belongs to the mod's own ChainBlock registered as saw:chain, which is a different
     * block from any vanilla chain.
     */
    public static final RegistryObject<BlockEntityType<ChainBlockEntity>> CHAIN_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("chain_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(ChainBlockEntity::new,
                            new Block[]{BlockRegistry.CHAIN_BLOCK.get()}).m_58966_(null));

    public static final RegistryObject<BlockEntityType<WireBlockEntity>> WIRE_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("wire_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(WireBlockEntity::new,
                            new Block[]{BlockRegistry.WIRE_BLOCK.get()}).m_58966_(null));

    /**
     * Likewise tied to saw:barrel and not to a vanilla barrel block.
     */
    public static final RegistryObject<BlockEntityType<BarrelBlockEntity>> BARREL_BLOCK_ENTITY =
            BLOCK_ENTITIES.register("barrel_block_entity", () ->
                    BlockEntityType.Builder.m_155273_(BarrelBlockEntity::new,
                            new Block[]{BlockRegistry.BARREL_BLOCK.get()}).m_58966_(null));




    /**
     * Call once with the mod event bus during mod construction; DeferredRegister throws if it is
     * attached to a bus a second time.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
