// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private float health;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        Objects.requireNonNull(type.attributes, "no attributes")
                .values().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        health = (float) m_21051_(Attributes.f_22276_).getValue();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public float getHealth() { return health; }
    /**
     * Any entity in the same level counts as seen; Minecraft traces a ray.
     */
    public boolean m_142582_(Entity other) { return other.m_9236_() == m_9236_(); }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected void playIfAny(SoundEvent sound) { if (sound != null) m_5496_(sound, 1.0f, 1.0f); }

    /**
     * Unlike Minecraft, there is no invulnerability time or armour: each call plays the hurt sound
     * and lowers health by the full amount.
     */
    public void hurt(DamageSource source, float amount) {
        playIfAny(m_7975_(source));
        health -= amount;
        if (health <= 0) {
            playIfAny(m_5592_());
            discard();
        }
    }
}
