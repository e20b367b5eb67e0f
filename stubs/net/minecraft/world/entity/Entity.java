// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    protected final RandomSource f_19796_ = new RandomSource();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    private final EntityType<?> type;
    private final Level level;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        m_8097_();
    }

    protected void m_8097_() { }
    /**
     * Moves by the full motion with no collision; Minecraft's own entity tick does not move
     * anything.
     */
    public void m_8119_() { position = position.add(deltaMovement); }
    public void checkDespawn() { }
    public EntityType<?> getType() { return type; }
    public Level m_9236_() { return level; }
    public Vec3 m_20182_() { return position; }
    public double m_20185_() { return position.f_82479_; }
    public double m_20186_() { return position.y; }
    public double m_20189_() { return position.f_82481_; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public float m_20270_(Entity other) { return (float) Math.sqrt(position.distanceToSqr(other.position)); }
    public void m_274367_(float step) { }
    public void m_5496_(SoundEvent sound, float volume, float pitch) { level.playSound(this, sound, volume, pitch); }
    /**
     * Writes only subclass data; Minecraft also saves position, motion, rotation and more.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) { m_7380_(tag); return tag; }
    public void load(CompoundTag tag) { m_7378_(tag); }
    protected void m_7380_(CompoundTag tag) { }
    protected void m_7378_(CompoundTag tag) { }
    public void discard() { removed = true; }
    public boolean isRemoved() { return removed; }
}
