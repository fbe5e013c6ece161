/*
 * Wearable mask that GeckoLib draws in place of a vanilla armor model. When Forge asks the client
 * extension for the humanoid armor model, the extension builds one ArmorRendererRegister for the
 * id "mask" on the first call. On every call it prepares that renderer with the current wearer,
 * stack, slot and original model, then returns it.
 */
package sr.frogline.saw.game.item;

import java.util.function.Consumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

import sr.frogline.saw.game.object.renderer.model.ArmorRendererRegister;

/**
 * The mask worn on the head; PlayerEntityMixin runs the death timer only while it is in the HEAD
 * slot.
 */
public class MaskItem extends ArmorItem implements GeoItem {
    /**
     * One cache for the single item instance, shared by every mask stack.
     */
    private final AnimatableInstanceCache factory = GeckoLibUtil.createInstanceCache(this);

    public MaskItem(Properties pProperties) {
        // LEATHER supplies the armor values, and Type.HELMET is what puts the item in the HEAD
        // slot.
        super(ArmorMaterials.LEATHER, Type.HELMET, pProperties);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            private ArmorRendererRegister<?> renderer;

            @Override
            public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
                // Built on the first request only, then kept in the anonymous class's field and
                // reused for all wearers.
                if(renderer == null)
                    renderer = new ArmorRendererRegister<>("mask");

                // Because one renderer is shared by every wearer, it is prepared with this call's
                // entity, stack, slot and original model before it is returned each time.
                renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);

                return renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.factory;
    }
}
