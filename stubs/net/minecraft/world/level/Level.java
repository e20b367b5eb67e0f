// Stand-in for Minecraft's Level: a logical-server world without blocks.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level implements LevelAccessor {
    public final List<Player> players = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    private final Difficulty difficulty;
    private long dayTime;

    public Level(long dayTime, Difficulty difficulty) { this.dayTime = dayTime; this.difficulty = difficulty; }
    public boolean m_5776_() { return false; }
    public boolean m_46461_() { return dayTime % 24000 < 13000; }
    @Override
    public Difficulty m_46791_() { return difficulty; }
    /**
     * Returns nothing here, whereas Minecraft's addFreshEntity returns whether the entity was
     * added.
     */
    public void addFreshEntity(Entity entity) { entities.add(entity); }

    public Player addPlayer(double x, double y, double z) {
        Player player = new Player(this);
        player.setPos(x, y, z);
        players.add(player);
        return player;
    }
    public void playSound(Entity source, SoundEvent sound, float volume, float pitch) { sounds.add(new PlayedSound(sound.location(), volume, pitch, source)); }

    public Player m_45930_(Entity from, double maxDistance) {
        return players.stream().min(Comparator.comparingDouble(p -> p.m_20182_().distanceToSqr(from.m_20182_())))
                .filter(p -> p.m_20182_().distanceToSqr(from.m_20182_()) < maxDistance * maxDistance).orElse(null);
    }

    public void tick() {
        dayTime++;
        for (Entity entity : List.copyOf(entities)) {
            entity.checkDespawn();
            if (!entity.isRemoved()) entity.m_8119_();
        }
        entities.removeIf(Entity::isRemoved);
    }

    public record PlayedSound(ResourceLocation id, float volume, float pitch, Entity source) { }
}
