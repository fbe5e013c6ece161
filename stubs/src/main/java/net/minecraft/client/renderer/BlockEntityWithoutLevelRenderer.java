// Stand-in for Minecraft's item renderer for items drawn like block entities.
package net.minecraft.client.renderer;

import net.minecraft.world.item.ItemStack;

public class BlockEntityWithoutLevelRenderer {
    public void renderByItem(ItemStack stack) { }
}
