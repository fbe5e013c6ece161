// Stand-in for Minecraft's synced entity data: values by key id, copied to the client's mirror when changed.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> LAST_IDS = new HashMap<>();
    private final Map<Integer, Object> values = new HashMap<>();
    private boolean dirty;

    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> type = owner; type != null; type = type.getSuperclass()) {
            if (LAST_IDS.containsKey(type)) {
                id = LAST_IDS.get(type) + 1;
                break;
            }
        }
        // This stub sets no upper limit on ids, unlike Minecraft, which throws once an id passes
        // 254.
        LAST_IDS.put(owner, id);
        return new EntityDataAccessor<>(id);
    }

    public <T> void m_135372_(EntityDataAccessor<T> key, T value) { if (values.putIfAbsent(key.id(), value) != null) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!"); }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.id())) throw new IllegalArgumentException("Unknown data id " + key.id());
        return (T) values.get(key.id());
    }

    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
        // This stub notifies no one of the change, unlike Minecraft, which calls the entity's
        // onSyncedDataUpdated; a null value also throws here.
        if (!value.equals(m_135370_(key))) {
            values.put(key.id(), value);
            dirty = true;
        }
    }

    public void syncTo(SynchedEntityData mirror) {
        if (!dirty) return;
        mirror.values.putAll(values);
        dirty = false;
    }
}
