// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * Attributes sit on the type here; Forge fills them from its attribute creation event.
     */
    public AttributeSupplier attributes;
    private final EntityFactory<T> factory;
    private final MobCategory category;
    private float width, height;
    private int clientTrackingRange;

    private EntityType(EntityFactory<T> factory, MobCategory category) { this.factory = factory; this.category = category; }
    public T create(Level level) { return factory.create(this, level); }
    public MobCategory getCategory() { return category; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
    public int clientTrackingRange() { return clientTrackingRange; }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityType<T> type) {
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(new EntityType<>(factory, category));
        }
        public Builder<T> m_20699_(float width, float height) { type.width = width; type.height = height; return this; }
        public Builder<T> m_20702_(int range) { type.clientTrackingRange = range; return this; }
        /**
         * Ignores the id, which Minecraft checks against its data fixers.
         */
        public EntityType<T> m_20712_(String id) { return type; }
    }
}
