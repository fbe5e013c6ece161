// Stand-in for Minecraft's entity: position, rotation, synced data and riding.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    /**
     * This holds no keys of its own, unlike Minecraft's entity, which defines its shared flags,
     * air and other base keys first, so here subclass ids start at 0.
     */
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public float f_19859_;
    private final EntityType<?> type;
    private final Level level;
    private final List<Entity> passengers = new ArrayList<>();
    private Entity vehicle;
    private double x, y, z;
    private float yRot;
    private boolean sprinting;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    protected void m_8097_() { }
    /**
     * This stub does nothing, unlike Minecraft, whose tick runs baseTick.
     */
    public void m_8119_() { }
    public EntityType<?> getType() { return type; }
    public SynchedEntityData m_20088_() { return f_19804_; }
    public Level m_9236_() { return level; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_6021_(double x, double y, double z) { setPos(x, y, z); }
    public double m_20275_(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public boolean m_20142_() { return sprinting; }
    /**
     * This stub keeps sprinting in a plain field, unlike Minecraft, which stores it in the synced
     * shared flags.
     */
    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }
    public float m_146908_() { return yRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    /**
     * This stub does not wrap the result into the -180 to 180 range, unlike Minecraft, which does.
     */
    public float m_7890_(Rotation rotation) { return yRot + 90 * rotation.ordinal(); }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public DamageSources m_269291_() { return level.damageSources(); }

    // No water in the stand-in, so nothing ever swims.
    public void m_5844_() { }
    public void m_213846_(Component message) { }
    public Entity m_146895_() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    public boolean m_20363_(Entity entity) { return passengers.contains(entity); }
    public Entity getVehicle() { return vehicle; }

    public boolean m_20329_(Entity vehicle) {
        // An entity that is already riding is refused here, unlike Minecraft, which first
        // dismounts it; riding loops, canRide and canAddPassenger are not checked.
        if (this.vehicle != null || vehicle == this) return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle == null) return;
        Entity previous = vehicle;
        vehicle = null;
        previous.m_20351_(this);
    }

    protected void m_20351_(Entity passenger) { passengers.remove(passenger); }
    public void positionRider(Entity passenger) { m_19956_(passenger, Entity::setPos); }
    protected void m_19956_(Entity passenger, MoveFunction callback) { if (m_20363_(passenger)) callback.m_20372_(passenger, x, y + m_6048_() + passenger.m_6049_(), z); }
    public double m_6048_() { return type.height * 0.75; }
    public double m_6049_() { return 0; }

    @FunctionalInterface
    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }
}
