// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class Item implements ItemLike {
    private final int maxStackSize;
    /**
     * Unlike Forge's Item, which calls initializeClient on the client, this constructor never
     * does.
     */
    public Item(Properties properties) { this.maxStackSize = properties.maxStackSize; }
    public int getMaxStackSize() { return maxStackSize; }
    public void initializeClient(Consumer<IClientItemExtensions> consumer) { }

    @Override
    public Item asItem() { return this; }

    @Override
    public String toString() { return Registry.nameOf(this); }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
