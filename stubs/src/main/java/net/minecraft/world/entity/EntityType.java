// Stand-in for Minecraft's entity type: a factory and a height.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * With a null factory, create on PLAYER throws NullPointerException in this stub, whereas
     * Minecraft's player factory returns null.
     */
    public static final EntityType<Player> PLAYER = new EntityType<>(null, 1.8F);
    private final EntityFactory<T> factory;
    final float height;

    private EntityType(EntityFactory<T> factory, float height) {
        this.factory = factory;
        this.height = height;
    }

    public T create(Level level) { return factory.create(this, level); }

    @Override
    public String toString() { return Registry.nameOf(this); }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public Builder<T> m_20699_(float width, float height) {
            this.height = height;
            return this;
        }

        /**
         * This stub drops the id, width and category, unlike Minecraft, which keeps them in the
         * built type.
         */
        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, height); }
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
