/*
 * Declares the mod's sound events through a Forge deferred register. The entries are only created
 * once register has attached the deferred register to an event bus.
 */
package sr.frogline.saw.game.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoundRegistry {
    /**
     * Every entry gets the namespace "saw", so SCREAMER's id is saw:screamer.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "saw");

    /**
     * Played to the player hit by someone whose screamer is on; listed in sounds.json.
     */
    public static final RegistryObject<SoundEvent> SCREAMER = SOUND_EVENTS.register("screamer",
            () -> SoundEvent.m_262824_(new ResourceLocation("saw", "screamer")));

    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
