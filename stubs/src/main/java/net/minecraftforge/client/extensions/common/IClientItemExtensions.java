// Stand-in for Forge's client item extensions: an item's own renderer and armor model.
package net.minecraftforge.client.extensions.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface IClientItemExtensions {
    IClientItemExtensions DEFAULT = new IClientItemExtensions() {};
    Map<Item, IClientItemExtensions> EXTENSIONS = new HashMap<>();

    static IClientItemExtensions of(Item item) {
        // Runs initializeClient lazily on first lookup; Forge runs it in the item constructor.
        return EXTENSIONS.computeIfAbsent(item, key -> {
            IClientItemExtensions[] extensions = {DEFAULT};
            key.initializeClient(given -> extensions[0] = given);
            return extensions[0];
        });
    }

    /**
     * Null here, unlike Forge's default.
     */
    default BlockEntityWithoutLevelRenderer getCustomRenderer() { return null; }
    default HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) { return original; }
}
