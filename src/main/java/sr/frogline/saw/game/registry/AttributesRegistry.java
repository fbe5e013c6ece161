/*
 * Hands Forge the attribute set of each living entity type during EntityAttributeCreationEvent,
 * pairing types from EntityRegistry with the values returned by the entity classes' static
 * setAttributes methods.
 */
package sr.frogline.saw.game.registry;

import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import sr.frogline.saw.game.entity.ChairStunEntity;
import sr.frogline.saw.game.entity.morph.CarEntity;
import sr.frogline.saw.game.entity.morph.JigsawEntity;
import sr.frogline.saw.game.entity.morph.JigsawSilvioEntity;
import sr.frogline.saw.game.entity.morph.PigHeadEntity;
import sr.frogline.saw.game.entity.morph.StickDollEntity;

/**
 * Subscribed on the MOD bus because Forge posts EntityAttributeCreationEvent there rather than on
 * the game event bus.
 */
@Mod.EventBusSubscriber(modid = "saw", bus = Mod.EventBusSubscriber.Bus.MOD)
public class AttributesRegistry {


    @SubscribeEvent
    public static void attachAttributesEvents(EntityAttributeCreationEvent event) {
        event.put(EntityRegistry.CAR_ENTITY.get(), CarEntity.setAttributes());
        event.put(EntityRegistry.JIGSAW_ENTITY.get(), JigsawEntity.setAttributes());
        event.put(EntityRegistry.JIGSAW_SILVIO_ENTITY.get(), JigsawSilvioEntity.setAttributes());
        event.put(EntityRegistry.PIG_HEAD_ENTITY.get(), PigHeadEntity.setAttributes());
        // ENGINE and BRONZE_BULL reuse the PigHeadEntity attribute set, so editing
        // PigHeadEntity.setAttributes changes all three entity types at once.
        event.put(EntityRegistry.ENGINE.get(), PigHeadEntity.setAttributes());
        event.put(EntityRegistry.BRONZE_BULL.get(), PigHeadEntity.setAttributes());
        event.put(EntityRegistry.STICK_DOLL.get(), StickDollEntity.setAttributes());
        event.put(EntityRegistry.CHAIR_STUN.get(), ChairStunEntity.setAttributes());
    }
}
