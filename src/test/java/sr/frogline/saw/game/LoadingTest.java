/*
 * Checks that loading the mod fills the registries and event collections the game relies on, that
 * the creative tab lists the mod's items in a fixed order, and that every entity, block entity and
 * item renderer can draw. modEntries keeps only entries whose key namespace is saw, so the counts
 * below are counts of the mod's own entries, whatever else a registry holds.
 */
package sr.frogline.saw.game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import sr.frogline.saw.game.accessor.PlayerEntityAccessor;
import sr.frogline.saw.game.registry.CreativeTabRegistry;
import sr.frogline.saw.game.registry.ItemRegistry;

class LoadingTest extends GameTest {

    /**
     * Returns the values only, typed as Object, so callers cast them to EntityType, Block or Item.
     */
    private static List<Object> modEntries(ResourceKey<?> registry) {
        return Registry.of(registry).entrySet().stream().filter(entry -> entry.getKey().namespace().equals("saw")).map(Map.Entry::getValue).toList();
    }

    @Test
    void modLoadsItsRegistriesEventsChannelAndMixin() {
        // The mod registers 8 entity types, 9 blocks, 9 block entity types, 9 items and a single
        // creative tab.
        assertEquals(8, modEntries(ForgeRegistries.ENTITY_TYPES).size());
        assertEquals(9, modEntries(ForgeRegistries.BLOCKS).size());
        assertEquals(9, modEntries(ForgeRegistries.BLOCK_ENTITY_TYPES).size());
        assertEquals(9, modEntries(ForgeRegistries.ITEMS).size());
        assertEquals(List.of(CreativeTabRegistry.MAIN_TAB.get()), modEntries(Registries.f_279569_));
        // Every mod entity type must have attributes and a renderer provider registered.
        assertTrue(EntityAttributeCreationEvent.ATTRIBUTES.keySet().containsAll(modEntries(ForgeRegistries.ENTITY_TYPES)));
        // The packet_messages channel carries 6 message types.
        assertEquals(6, NetworkRegistry.CHANNELS.get(new ResourceLocation("saw", "packet_messages")).messages.size());
        assertTrue(EntityRenderers.PROVIDERS.keySet().containsAll(modEntries(ForgeRegistries.ENTITY_TYPES)));
        assertEquals(8, EntityRenderersEvent.RegisterRenderers.BLOCK_ENTITY_RENDERERS.size());
        assertTrue(RegisterGuiOverlaysEvent.OVERLAYS.containsKey("timer"));
        // The first registered key mapping is the mod's attack key, bound to Z.
        KeyMapping key = RegisterKeyMappingsEvent.MAPPINGS.get(0);
        assertEquals("key.saw.attack", key.name);
        assertEquals('Z', key.key);
        // A player built directly is a PlayerEntityAccessor, which shows that the mixin reached
        // the player class.
        assertInstanceOf(PlayerEntityAccessor.class, new ServerPlayer(level, "Steve"));
    }

    @Test
    void creativeTabListsTheModsItems() {
        CreativeModeTab tab = CreativeTabRegistry.MAIN_TAB.get();

        // The display name is the raw MAIN_TAB, and the engine block item is both the icon and the
        // last listed item.
        assertEquals("MAIN_TAB", tab.getDisplayName().getString());
        assertEquals(ItemRegistry.ENGINE_BLOCK_ITEM.get(), tab.getIconItem().getItem());
        assertEquals(List.of(ItemRegistry.STRETCHER_BLOCK_ITEM.get(), ItemRegistry.CHAIR_BLOCK_ITEM.get(), ItemRegistry.MASK_ITEM.get(),
                        ItemRegistry.ROPE_BLOCK_ITEM.get(), ItemRegistry.CHAIN_BLOCK_ITEM.get(), ItemRegistry.WIRE_BLOCK_ITEM.get(),
                        ItemRegistry.BARREL_BLOCK_ITEM.get(), ItemRegistry.MASK_BLOCK_ITEM.get(), ItemRegistry.ENGINE_BLOCK_ITEM.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    void everyRendererFindsItsFiles() {
        // Each entity is spawned at the origin and drawn once; the test passes only if every draw
        // completes without throwing.
        for (Object type : modEntries(ForgeRegistries.ENTITY_TYPES)) {
            Entity entity = spawn((EntityType<?>) type, 0, 0, 0);
            ((EntityRendererProvider) EntityRenderers.PROVIDERS.get(type)).create(new EntityRendererProvider.Context()).m_7392_(entity, 0, 0, null, null, 0);
        }
        // x advances per block, so each block gets its own position along the x axis.
        int x = 0;
        for (Object block : modEntries(ForgeRegistries.BLOCKS)) {
            // Each mod block must create a block entity here, or getType throws on null.
            BlockEntity blockEntity = level.getBlockEntity(place((Block) block, new BlockPos(x++, 0, 0)));
            BlockEntityRendererProvider provider = EntityRenderersEvent.RegisterRenderers.BLOCK_ENTITY_RENDERERS.get(blockEntity.getType());
            // Block entity types without a renderer provider are skipped instead of failing the
            // test.
            if (provider != null) provider.create(new BlockEntityRendererProvider.Context()).render(blockEntity, 0);
        }
        int drawn = 0;
        // Items without a custom renderer are skipped; exactly 8 of the 9 items must have one.
        for (Object item : modEntries(ForgeRegistries.ITEMS)) {
            var renderer = IClientItemExtensions.of((Item) item).getCustomRenderer();
            if (renderer == null) continue;
            renderer.renderByItem(new ItemStack((Item) item));
            drawn++;
        }
        assertEquals(8, drawn);
    }
}
