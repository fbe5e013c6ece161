// Stand-in for Minecraft's item stack: one item.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/**
 * No count or tag, unlike real stacks.
 */
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null);
    private final Item item;
    public ItemStack(ItemLike item) { this.item = item == null ? null : item.asItem(); }
    public Item getItem() { return item; }
    public boolean m_150930_(Item item) { return this.item == item; }

    @Override
    public String toString() { return String.valueOf(item); }
}
