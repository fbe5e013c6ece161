/*
 * Declares every entity type in the "saw" namespace through one deferred register. Each static
 * field holds a supplier that builds its EntityType with MobCategory.MISC, two numeric arguments
 * to m_20699_ and an id string for m_20712_. Nothing is built when the class loads: the suppliers
 * run only once register(eventBus) has attached ENTITY_TYPES and the registry event fires. Until
 * then each RegistryObject is empty.
 */
package sr.frogline.saw.game.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import sr.frogline.saw.game.entity.BronzeBullEntity;
import sr.frogline.saw.game.entity.ChairStunEntity;
import sr.frogline.saw.game.entity.EngineEntity;
import sr.frogline.saw.game.entity.morph.CarEntity;
import sr.frogline.saw.game.entity.morph.JigsawEntity;
import sr.frogline.saw.game.entity.morph.JigsawSilvioEntity;
import sr.frogline.saw.game.entity.morph.PigHeadEntity;
import sr.frogline.saw.game.entity.morph.StickDollEntity;

public class EntityRegistry {
    /**
     * Every id registered below is resolved against the "saw" namespace given here, so
     * "bronze_bull" becomes saw:bronze_bull.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "saw");

    /**
     * The id passed to register and the ResourceLocation handed to m_20712_ spell the same name,
     * so a rename must change both. For example, new ResourceLocation("saw",
     * "bronze_bull").toString() yields "saw:bronze_bull", which matches the registered id.
     */
    public static final RegistryObject<EntityType<BronzeBullEntity>> BRONZE_BULL = ENTITY_TYPES.register("bronze_bull",
            () -> EntityType.Builder.m_20704_(BronzeBullEntity::new, MobCategory.MISC)
                    .m_20699_(2F, 2F)
                    .m_20712_(new ResourceLocation("saw", "bronze_bull").toString()));

    public static final RegistryObject<EntityType<StickDollEntity>> STICK_DOLL = ENTITY_TYPES.register("stick_doll",
            () -> EntityType.Builder.m_20704_(StickDollEntity::new, MobCategory.MISC)
                    .m_20699_(1F, 4.5F)
                    .m_20712_(new ResourceLocation("saw", "stick_doll").toString()));

    public static final RegistryObject<EntityType<ChairStunEntity>> CHAIR_STUN = ENTITY_TYPES.register("chair_stun",
            () -> EntityType.Builder.m_20704_(ChairStunEntity::new, MobCategory.MISC)
                    .m_20699_(1F, 2F)
                    .m_20712_(new ResourceLocation("saw", "chair_stun").toString()));
    public static final RegistryObject<EntityType<CarEntity>> CAR_ENTITY = ENTITY_TYPES.register("car",
            () -> EntityType.Builder.m_20704_(CarEntity::new, MobCategory.MISC)
                    .m_20699_(1F, 1F)
                    .m_20712_(new ResourceLocation("saw", "car").toString()));
    /**
     * Jigsaw and Jigsaw Silvio pass identical m_20699_ arguments (0.85F, 1.85F), so a change to
     * one does not carry over to the other.
     */
    public static final RegistryObject<EntityType<JigsawEntity>> JIGSAW_ENTITY = ENTITY_TYPES.register("jigsaw",
            () -> EntityType.Builder.m_20704_(JigsawEntity::new, MobCategory.MISC)
                    .m_20699_(0.85F, 1.85F)
                    .m_20712_(new ResourceLocation("saw", "jigsaw").toString()));
    public static final RegistryObject<EntityType<JigsawSilvioEntity>> JIGSAW_SILVIO_ENTITY = ENTITY_TYPES.register("jigsaw_silvio",
            () -> EntityType.Builder.m_20704_(JigsawSilvioEntity::new, MobCategory.MISC)
                    .m_20699_(0.85F, 1.85F)
                    .m_20712_(new ResourceLocation("saw", "jigsaw_silvio").toString()));
    /**
     * The second m_20699_ argument is the int literal 2, which Java widens to 2.0F. It behaves
     * exactly like the float literals in the other entries.
     */
    public static final RegistryObject<EntityType<PigHeadEntity>> PIG_HEAD_ENTITY = ENTITY_TYPES.register("pig_head",
                () -> EntityType.Builder.m_20704_(PigHeadEntity::new, MobCategory.MISC)
                        .m_20699_(1F, 2)
                        .m_20712_(new ResourceLocation("saw", "pig_head").toString()));
    public static final RegistryObject<EntityType<EngineEntity>> ENGINE = ENTITY_TYPES.register("engine",
            () -> EntityType.Builder.m_20704_(EngineEntity::new, MobCategory.MISC)
                    .m_20699_(2F, 3.5F)
                    .m_20712_(new ResourceLocation("saw", "engine").toString()));


    /**
     * Call this once with the bus that fires registry events. Without it the suppliers above never
     * run, and get() on any of these fields has no value to return.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
