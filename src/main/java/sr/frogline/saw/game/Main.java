/*
 * Sets up the saw mod. The constructor hooks the mod's registries onto the mod event bus and also
 * sets up the network messages and GeckoLib. Client-only nested subscribers bind renderers, the
 * timer HUD overlay and a key mapping during client startup. A Forge-bus subscriber hands the
 * server's command dispatcher to SawCommand. A client Forge-bus subscriber turns presses of that
 * key into a local screamer toggle plus a ChangeScreamerC2S message to the server. engineList is a
 * static list open to any caller.
 */
package sr.frogline.saw.game;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import software.bernie.geckolib.GeckoLib;

import sr.frogline.saw.game.accessor.PlayerEntityAccessor;
import sr.frogline.saw.game.client.TimerOverlay;
import sr.frogline.saw.game.command.SawCommand;
import sr.frogline.saw.game.networking.MessageHandler;
import sr.frogline.saw.game.networking.c2s.ChangeScreamerC2S;
import sr.frogline.saw.game.object.renderer.model.BlockRendererRegister;
import sr.frogline.saw.game.object.renderer.model.BronzeBullRenderer;
import sr.frogline.saw.game.object.renderer.model.EntityRendererRegister;
import sr.frogline.saw.game.registry.BlockEntityRegistry;
import sr.frogline.saw.game.registry.BlockRegistry;
import sr.frogline.saw.game.registry.CreativeTabRegistry;
import sr.frogline.saw.game.registry.EntityRegistry;
import sr.frogline.saw.game.registry.ItemRegistry;
import sr.frogline.saw.game.registry.KeybindingRegistry;
import sr.frogline.saw.game.registry.SoundRegistry;

@Mod("saw")
public class Main {
    public static final String MOD_ID = "saw";
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Static and public, so every caller shares this one list of UUIDs; it starts empty when the
     * class loads.
     */
    public static List<UUID> engineList = new ArrayList<>();

    /**
     * Forge builds this object once while loading the mod, so the registries are attached to the
     * mod bus here, before the registry events they depend on are fired.
     */
    public Main() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        EntityRegistry.register(modEventBus);
        CreativeTabRegistry.register(modEventBus);
        BlockEntityRegistry.register(modEventBus);
        BlockRegistry.register(modEventBus);
        ItemRegistry.register(modEventBus);
        SoundRegistry.register(modEventBus);

        // Done at construction so the channel exists before onKeyInput can send a
        // ChangeScreamerC2S.
        MessageHandler.register();

        GeckoLib.initialize();

        // Forge calls addCreative once for each creative tab whose contents are being built.
        modEventBus.addListener(this::addCreative);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTab() == CreativeTabRegistry.MAIN_TAB.get()) {
        }
    }

    /**
     * Listens on the mod bus and only on the client, so renderer, overlay and key classes are not
     * touched on a dedicated server.
     */
    @Mod.EventBusSubscriber(modid = Main.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // The bronze bull has its own renderer class; the entities below share
            // EntityRendererRegister, told apart only by the name string passed with the context.
            EntityRenderers.m_174036_(EntityRegistry.BRONZE_BULL.get(), BronzeBullRenderer::new);
            EntityRenderers.m_174036_(EntityRegistry.STICK_DOLL.get(), context -> new EntityRendererRegister<>(context, "stickdoll"));
            EntityRenderers.m_174036_(EntityRegistry.CHAIR_STUN.get(), context -> new EntityRendererRegister<>(context, "chair_stun"));
            EntityRenderers.m_174036_(EntityRegistry.CAR_ENTITY.get(), context -> new EntityRendererRegister<>(context, "vehicle"));
            EntityRenderers.m_174036_(EntityRegistry.JIGSAW_ENTITY.get(), context -> new EntityRendererRegister<>(context, "jigsaw"));
            EntityRenderers.m_174036_(EntityRegistry.JIGSAW_SILVIO_ENTITY.get(), context -> new EntityRendererRegister<>(context, "jigsaw_silvio"));
            EntityRenderers.m_174036_(EntityRegistry.PIG_HEAD_ENTITY.get(), context -> new EntityRendererRegister<>(context, "pighead"));
            EntityRenderers.m_174036_(EntityRegistry.ENGINE.get(), context -> new EntityRendererRegister<>(context, "engine"));
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Each factory ignores its context and builds a BlockRendererRegister named after the
            // block, the same pattern as the entity renderers above.
            event.registerBlockEntityRenderer(BlockEntityRegistry.STRETCHER_BLOCK_ENTITY.get(), context -> new BlockRendererRegister<>("stretcher"));
            event.registerBlockEntityRenderer(BlockEntityRegistry.ENGINE_BLOCK_ENTITY.get(), context -> new BlockRendererRegister<>("engine"));
            event.registerBlockEntityRenderer(BlockEntityRegistry.CHAIR_BLOCK_ENTITY.get(), context -> new BlockRendererRegister<>("chair"));
            event.registerBlockEntityRenderer(BlockEntityRegistry.ROPE_BLOCK_ENTITY.get(), context -> new BlockRendererRegister<>("rope"));
            event.registerBlockEntityRenderer(BlockEntityRegistry.MASK_BLOCK_ENTITY.get(), context -> new BlockRendererRegister<>("mask"));
            event.registerBlockEntityRenderer(BlockEntityRegistry.CHAIN_BLOCK_ENTITY.get(), context -> new BlockRendererRegister<>("chain"));
            event.registerBlockEntityRenderer(BlockEntityRegistry.WIRE_BLOCK_ENTITY.get(), context -> new BlockRendererRegister<>("wire"));

            event.registerBlockEntityRenderer(BlockEntityRegistry.BARREL_BLOCK_ENTITY.get(), context -> new BlockRendererRegister<>("barrel"));
        }

        @SubscribeEvent
        public static void registerGuiOverlays(RegisterGuiOverlaysEvent event) {
            // Draws TimerOverlay.HUD_TIMER after every other overlay, under the id "timer".
            event.registerAboveAll("timer", TimerOverlay.HUD_TIMER);
        }

        @SubscribeEvent
        public static void onKeyRegister(RegisterKeyMappingsEvent event) {
            // Registering the mapping here is what lets onKeyInput query ATTACK_ONE_ACTION_KEY
            // later.
            event.register(KeybindingRegistry.ATTACK_ONE_ACTION_KEY);
        }
    }

    /**
     * No bus is given, so this listens on the Forge event bus; the server fires the command
     * registration event when it starts.
     */
    @Mod.EventBusSubscriber(modid = Main.MOD_ID)
    public static class ForgeEvents {
        @SubscribeEvent
        public static void onRegisterCommands(RegisterCommandsEvent event) {
            SawCommand.register(event.getDispatcher());
        }
    }

    /**
     * No bus is given, so this listens on the Forge bus, and only on the client, where key input
     * events occur.
     */
    @Mod.EventBusSubscriber(modid = Main.MOD_ID, value = Dist.CLIENT)
    public static class ClientForgeEvents {

        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            LocalPlayer player = Minecraft.m_91087_().f_91074_;
            // The local player is null while no world is joined, e.g. on the title screen, and the
            // cast below would fail.
            if (player == null) return;
            // The toggle runs only when m_90859_ returns true for the registered mapping.
            if (KeybindingRegistry.ATTACK_ONE_ACTION_KEY.m_90859_()) {
                // Toggles the screamer and tells the server the new state
                boolean state = ((PlayerEntityAccessor) player).saw$doScreamer();
                // The chat text is the reverse of the returned value: state true shows "Screamer
                // off" and state false shows "Screamer on".
                player.m_213846_(Component.m_237113_(state ? "Screamer off" : "Screamer on"));
                // Sends the negation of state, so for state true the server receives false,
                // matching the "Screamer off" text just shown.
                MessageHandler.sendToServer(new ChangeScreamerC2S(!state));
            }
        }
    }
}
