/*
 * Registers a single creative mode tab, saw:main_tab, whose icon and contents are ItemRegistry
 * items resolved lazily when the tab is built rather than at class load.
 */
package sr.frogline.saw.game.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabRegistry {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister
            .create(Registries.f_279569_, "saw");

    /**
     * The title is the literal text MAIN_TAB rather than a translation key, and the icon supplier
     * creates a new ItemStack of the engine block item each time it runs.
     */
    public static final RegistryObject<CreativeModeTab> MAIN_TAB = CREATIVE_MODE_TAB.register("main_tab", () ->
            CreativeModeTab.builder().m_257941_(Component.m_237113_("MAIN_TAB"))
                    .m_257737_(() -> new ItemStack(ItemRegistry.ENGINE_BLOCK_ITEM.get()))
                    .m_257501_((itemDisplayParameters, output) -> {
                        // Nine items are added and the tab lists them in this order; the mask
                        // appears twice, once as MASK_ITEM and once as MASK_BLOCK_ITEM.
                        output.m_246326_(ItemRegistry.STRETCHER_BLOCK_ITEM.get());
                        output.m_246326_(ItemRegistry.CHAIR_BLOCK_ITEM.get());
                        output.m_246326_(ItemRegistry.MASK_ITEM.get());
                        output.m_246326_(ItemRegistry.ROPE_BLOCK_ITEM.get());
                        output.m_246326_(ItemRegistry.CHAIN_BLOCK_ITEM.get());
                        output.m_246326_(ItemRegistry.WIRE_BLOCK_ITEM.get());
                        output.m_246326_(ItemRegistry.BARREL_BLOCK_ITEM.get());
                        output.m_246326_(ItemRegistry.MASK_BLOCK_ITEM.get());
                        output.m_246326_(ItemRegistry.ENGINE_BLOCK_ITEM.get());
                    }).m_257652_());

    /**
     * Attach to the mod event bus once, like the other registries, or the tab is never registered.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TAB.register(eventBus);
    }


}
