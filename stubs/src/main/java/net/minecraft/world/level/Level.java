// Stand-in for Minecraft's level: blocks, block entities with their tickers, entities and the game time.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
    public static final ResourceKey<Level> f_46428_ = new ResourceKey<>(new ResourceLocation("minecraft", "overworld"));
    public final boolean f_46443_;
    private final DamageSources damageSources = new DamageSources();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final Map<BlockPos, Runnable> tickers = new LinkedHashMap<>();
    private long gameTime;
    public Level(boolean clientSide) { this.f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }
    public long m_46467_() { return gameTime; }
    public DamageSources damageSources() { return damageSources; }
    public void addFreshEntity(Entity entity) { entities.add(entity); }
    public List<Player> m_6907_() { return m_6443_(Player.class, null, player -> true); }

    /**
     * A null box matches every entity here; the real lookup needs one.
     */
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (!type.isInstance(entity) || box != null && !box.contains(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())) continue;
            if (filter.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    /**
     * Empty or removed positions give null here; the real level gives air.
     */
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        tickers.remove(pos);
        if (state.getBlock() instanceof EntityBlock block) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            if (blockEntity != null) {
                if (!blockEntity.getType().isValid(state)) throw new IllegalStateException("Invalid block entity " + blockEntity.getType() + " for " + state);
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
                BlockEntityTicker ticker = block.m_142354_(this, state, blockEntity.getType());
                if (ticker != null) tickers.put(pos, () -> ticker.tick(this, pos, state, blockEntity));
            }
        }
        System.out.println("[block] " + pos + " " + state);
        return true;
    }

    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        blocks.remove(pos);
        blockEntities.remove(pos);
        tickers.remove(pos);
        System.out.println("[block] " + pos + " minecraft:air");
        return true;
    }

    /**
     * Only prints; the real call plays the sound to nearby players other than the one passed.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { System.out.println("[sound] " + sound.location() + " at " + pos); }

    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) entity.m_8119_();
        for (Entity entity : List.copyOf(entities)) if (entity.getVehicle() != null) entity.getVehicle().positionRider(entity);
        for (Runnable ticker : List.copyOf(tickers.values())) ticker.run();
    }
}
