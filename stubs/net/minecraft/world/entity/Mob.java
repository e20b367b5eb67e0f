// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector(), f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation();
    private int ambientSoundTime;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (!level.m_5776_()) m_8099_();
    }

    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return true; // the world has no blocks: any position is ground
    }

    protected void m_8099_() { }
    public PathNavigation m_21573_() { return navigation; }
    protected SoundEvent m_7515_() { return null; }
    public boolean m_6573_(Player player) { return true; }
    protected boolean m_21527_() { return false; }
    protected boolean m_8028_() { return false; }

    @Override
    public void checkDespawn() { if (m_9236_().m_46791_() == Difficulty.PEACEFUL && m_8028_()) discard(); }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Both selectors run from tick here; in Minecraft they run from the server AI step.
        f_21346_.tick();
        f_21345_.tick();
        if (f_19796_.m_188503_(1000) < ambientSoundTime++) {
            ambientSoundTime = -80;
            playIfAny(m_7515_());
        }
    }
}
