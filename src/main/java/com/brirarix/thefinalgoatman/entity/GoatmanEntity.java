/*
 * A monster that stalks by day and chases by night, with GeckoLib animations driven by two synced
 * values. The update method m_8119_ writes the STATE integer and the IS_NIGHTMARE flag, and
 * predicate reads them to build animation names. By day, a visible player within 32 blocks starts
 * a fixed sequence of SPOTTED, then FLEEING, then IDLE with a vanish sound. At night, the speed
 * and attack base values rise and the state follows horizontal motion. Two independent countdowns
 * play randomized whispers and distance-scaled screams in both modes.
 */
package com.brirarix.thefinalgoatman.entity;

import com.brirarix.thefinalgoatman.entity.ai.GoatmanFleeGoal;
import com.brirarix.thefinalgoatman.init.GoatmanSounds;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * THE GOATMAN — A stalker that watches by day and chases by night.
 *
 * States:
 *   0 = Idle / standing still
 *   1 = Walking / slow movement
 *   2 = Running / full sprint
 *   3 = Crouching stalk
 *   4 = Being seen (spotted — stops completely)
 *   5 = Fleeing (sprints away after being spotted)
 *   6 = Crawling stalk
 */
public class GoatmanEntity extends Monster implements GeoEntity {

    // Behaviour states, synced to the client for animation selection
    public static final int STATE_IDLE = 0;
    public static final int STATE_WALKING = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_CROUCHING = 3;
    public static final int STATE_SPOTTED = 4;
    public static final int STATE_FLEEING = 5;
    public static final int STATE_CRAWLING = 6;

    /**
     * Holds one of the STATE_* constants, but setGoatmanState stores any int without a range
     * check.
     */
    private static final EntityDataAccessor<Integer> STATE =
            SynchedEntityData.m_135353_(GoatmanEntity.class, EntityDataSerializers.f_135028_);

    /**
     * After m_8119_ has run, this equals the negation of the level's m_46461_ result, and it
     * selects the animation.nightmare prefix in predicate.
     */
    private static final EntityDataAccessor<Boolean> IS_NIGHTMARE =
            SynchedEntityData.m_135353_(GoatmanEntity.class, EntityDataSerializers.f_135035_);

    /**
     * Created once per entity at field initialization; getAnimatableInstanceCache hands out this
     * same object on every call.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // Behavior timers
    private int spottedTimer = 0;
    /**
     * Both sequence timers are decremented only in the daytime branch, and both are zeroed when
     * night begins.
     */
    private int fleeTimer = 0;
    /**
     * Durations are counted in calls to m_8119_, and the countdown also runs in the call that
     * starts it. A spot at call N therefore turns into FLEEING at call N+59, and FLEEING ends in
     * IDLE at call N+258.
     */
    private static final int SPOTTED_DURATION = 60;
    private static final int FLEE_DURATION = 200;

    /**
     * Both sound countdowns start at zero, so the first call to m_8119_ takes each to -1 and fires
     * it at once.
     */
    private int distantSoundTimer = 0;
    private int proximitySoundCooldown = 0;
    /**
     * After a scream the cooldown is MIN plus a distance penalty plus the m_188503_(RANDOM) draw.
     */
    private static final int PROXIMITY_COOLDOWN_MIN = 80;
    private static final int PROXIMITY_COOLDOWN_RANDOM = 200;

    public GoatmanEntity(EntityType<? extends GoatmanEntity> type, Level level) {
        super(type, level);
        this.m_274367_(1.0f);
    }

    /**
     * Base values are chained onto the Monster defaults. The f_22279_ value of 0.3 and the
     * f_22281_ value of 5.0 are the same daytime figures that m_8119_ restores when night ends.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 500.0D)
                .m_22268_(Attributes.f_22279_, 0.3D)
                .m_22268_(Attributes.f_22281_, 5.0D)
                .m_22268_(Attributes.f_22277_, 64.0D)
                .m_22268_(Attributes.f_22278_, 0.5D)
                .m_22268_(Attributes.f_22284_, 2.0D);
    }

    /**
     * Adds STATE with STATE_IDLE and IS_NIGHTMARE with false after the parent's entries, so both
     * accessors return these defaults before m_8119_ first runs.
     */
    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(STATE, STATE_IDLE);
        this.f_19804_.m_135372_(IS_NIGHTMARE, false);
    }

    // ── State management ──

    public int getGoatmanState() {
        return this.f_19804_.m_135370_(STATE);
    }

    public void setGoatmanState(int state) {
        this.f_19804_.m_135381_(STATE, state);
    }

    public boolean isNightmare() {
        return this.f_19804_.m_135370_(IS_NIGHTMARE);
    }

    public void setNightmare(boolean nightmare) {
        this.f_19804_.m_135381_(IS_NIGHTMARE, nightmare);
    }

    /**
     * Only the nightmare flag is added to the tag; STATE and the four timers are not part of it.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("IsNightmare", isNightmare());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        // The key is checked first, so a tag without it leaves the flag at its current value.
        if (tag.m_128441_("IsNightmare")) {
            setNightmare(tag.m_128471_("IsNightmare"));
        }
    }

    // ── Spawn rules ──

    public static boolean checkGoatmanSpawnRules(
            EntityType<GoatmanEntity> type,
            LevelAccessor level,
            MobSpawnType spawnType,
            BlockPos pos,
            RandomSource random
    ) {
        // Refuses on PEACEFUL and defers every other case to Mob.m_217057_.
        return level.m_46791_() != Difficulty.PEACEFUL
                && Mob.m_217057_(type, level, spawnType, pos, random);
    }

    // ── AI Goals ──

    @Override
    protected void m_8099_() {
        // Lower numbers win when goals compete for the same controls, so GoatmanFleeGoal at 2
        // ranks above MeleeAttackGoal at 3 and wandering at 4.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new GoatmanFleeGoal(this));
        this.f_21345_.m_25352_(3, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // The second selector holds a single player-targeting goal, and its true argument requires
        // line of sight.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    // ── Behavior tick ──

    @Override
    public void m_8119_() {
        super.m_8119_();

        // When the level's m_5776_ returns true, everything below is skipped, so timers, state
        // changes and sounds advance only in the other case.
        if (this.m_9236_().m_5776_()) return;

        // Daytime vs nighttime transition
        boolean isNight = !this.m_9236_().m_46461_();
        // Runs only when the flag disagrees with the time of day, so the attribute base values are
        // rewritten once per transition rather than on every call.
        if (isNight != isNightmare()) {
            setNightmare(isNight);
            if (isNight) {
                this.m_21051_(Attributes.f_22279_).m_22100_(0.45);
                this.m_21051_(Attributes.f_22281_).m_22100_(8.0);
                // If spotted and night comes, transition to chase instead of cancel
                if (getGoatmanState() == STATE_SPOTTED || getGoatmanState() == STATE_FLEEING) {
                    setGoatmanState(STATE_RUNNING);
                }
                // Zeroing both timers means a daytime sequence cut off by nightfall does not
                // resume when day returns, because the night branch never touches them.
                spottedTimer = 0;
                fleeTimer = 0;
            } else {
                this.m_21051_(Attributes.f_22279_).m_22100_(0.3);
                this.m_21051_(Attributes.f_22281_).m_22100_(5.0);
                // Every night state, including CRAWLING, is dropped to IDLE as day begins.
                setGoatmanState(STATE_IDLE);
            }
        }

        if (!isNightmare()) {
            // ── DAYTIME: Stalk and observe ──
            Player nearPlayer = this.m_9236_().m_45930_(this, 32.0D);
            // m_142582_ must also pass; a player within 32 blocks who fails that check leaves the
            // state unchanged.
            if (nearPlayer != null && this.m_142582_(nearPlayer)) {
                // Keeps a running sequence from restarting while the player stays in view. Once
                // FLEEING has ended in IDLE, the next call with the player still visible starts a
                // new sequence.
                if (getGoatmanState() != STATE_SPOTTED && getGoatmanState() != STATE_FLEEING) {
                    // First time spotted — trigger the reveal sequence
                    setGoatmanState(STATE_SPOTTED);
                    spottedTimer = SPOTTED_DURATION;
                    this.m_5496_(GoatmanSounds.SPOTTED.get(), 1.0f, 1.0f);
                }
            }

            // Spotted sequence timer
            if (spottedTimer > 0) {
                spottedTimer--;
                // The state must still be SPOTTED, so a countdown that reaches zero after the
                // state has changed plays nothing.
                if (spottedTimer == 0 && getGoatmanState() == STATE_SPOTTED) {
                    // After standing still... sprint away!
                    setGoatmanState(STATE_FLEEING);
                    fleeTimer = FLEE_DURATION;
                    // A 0 from m_188503_(2) picks FLEE_1, and any other result picks FLEE_2.
                    SoundEvent fleeSound = this.f_19796_.m_188503_(2) == 0
                            ? GoatmanSounds.FLEE_1.get()
                            : GoatmanSounds.FLEE_2.get();
                    this.m_5496_(fleeSound, 1.0f, 1.0f);
                }
            }

            // Fleeing timer
            if (fleeTimer > 0) {
                fleeTimer--;
                // As with the spotted countdown, the vanish sound plays only if the state is still
                // FLEEING when the timer hits zero.
                if (fleeTimer == 0 && getGoatmanState() == STATE_FLEEING) {
                    setGoatmanState(STATE_IDLE);
                    this.m_5496_(GoatmanSounds.VANISH.get(), 1.0f, 1.0f);
                }
            }
        } else {
            // ── NIGHTTIME: Aggressive chase ──
            // Stop any fleeing at night — he chases!
            if (getGoatmanState() == STATE_SPOTTED || getGoatmanState() == STATE_FLEEING) {
                setGoatmanState(STATE_RUNNING);
            }
            // Set state based on horizontal movement
            if (this.m_20184_().m_165925_() > 0.005) {
                // If crawling, stay in crawling state during movement
                if (getGoatmanState() != STATE_RUNNING && getGoatmanState() != STATE_CRAWLING) {
                    // Above the 0.005 motion threshold, IDLE, WALKING and CROUCHING become
                    // RUNNING, while RUNNING and CRAWLING are left alone.
                    setGoatmanState(STATE_RUNNING);
                }
            } else {
                // Stopped — idle unless crawling
                if (getGoatmanState() != STATE_IDLE && getGoatmanState() != STATE_CRAWLING) {
                    // Below the threshold, every state except IDLE and CRAWLING falls back to
                    // IDLE, so once CRAWLING is set it survives both branches.
                    setGoatmanState(STATE_IDLE);
                }
            }
        }

        // ── ALWAYS-ON ambient sounds ──

        // Distant whispering (plays every 10-30 seconds)
        distantSoundTimer--;
        if (distantSoundTimer <= 0) {
            // The countdown resets to 200 plus the m_188503_(400) draw whether or not anyone is
            // near. The whisper itself needs a player within 80 blocks.
            distantSoundTimer = 200 + this.f_19796_.m_188503_(400);
            Player anyNearby = this.m_9236_().m_45930_(this, 80.0D);
            if (anyNearby != null) {
                // Draws of 0, 1 and 2 map to the first three voices, and every other value maps to
                // DISTANT_VOICE_4.
                SoundEvent whisper = switch (this.f_19796_.m_188503_(4)) {
                    case 0 -> GoatmanSounds.DISTANT_VOICE_1.get();
                    case 1 -> GoatmanSounds.DISTANT_VOICE_2.get();
                    case 2 -> GoatmanSounds.DISTANT_VOICE_3.get();
                    default -> GoatmanSounds.DISTANT_VOICE_4.get();
                };
                this.m_5496_(whisper, 1.0f, 1.0f);
            }
        }

        // Screams from proximity (ALL dimensions, day and night)
        proximitySoundCooldown--;
        if (proximitySoundCooldown <= 0) {
            // Screams search only 64 blocks, against 80 for whispers, so a player between 64 and
            // 80 blocks away hears only whispers.
            Player closestPlayer = this.m_9236_().m_45930_(this, 64.0D);
            if (closestPlayer != null) {
                double dist = this.m_20270_(closestPlayer);
                float volume;
                int extraCooldown;

                // Bands step by 16 blocks, with volume falling and the extra cooldown rising by 40
                // per band. For example, a player 40 blocks away gets volume 0.35 and a cooldown
                // of 80 + 80 plus the m_188503_(200) draw.
                if (dist <= 16.0D) {
                    volume = 1.0f;
                    extraCooldown = 0;
                } else if (dist <= 32.0D) {
                    volume = 0.65f;
                    extraCooldown = 40;
                } else if (dist <= 48.0D) {
                    volume = 0.35f;
                    extraCooldown = 80;
                } else {
                    volume = 0.15f;
                    extraCooldown = 120;
                }

                SoundEvent scream = switch (this.f_19796_.m_188503_(4)) {
                    case 0 -> GoatmanSounds.SCREAM_1.get();
                    case 1 -> GoatmanSounds.SCREAM_2.get();
                    case 2 -> GoatmanSounds.SCREAM_3.get();
                    default -> GoatmanSounds.SCREAM_4.get();
                };

                this.m_5496_(scream, volume, 1.0f);
                proximitySoundCooldown = PROXIMITY_COOLDOWN_MIN + extraCooldown
                        + this.f_19796_.m_188503_(PROXIMITY_COOLDOWN_RANDOM);
            } else {
                // With no player in range, the cooldown leaves out the distance penalty, so the
                // next check comes after only the base plus the draw.
                proximitySoundCooldown = PROXIMITY_COOLDOWN_MIN
                        + this.f_19796_.m_188503_(PROXIMITY_COOLDOWN_RANDOM);
            }
        }
    }

    // ── Sound Overrides ──

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        // Makes a fresh draw on each call to pick one of four hurt sounds, and ignores the
        // DamageSource.
        return switch (this.f_19796_.m_188503_(4)) {
            case 0 -> GoatmanSounds.GOATMAN_HURT_1.get();
            case 1 -> GoatmanSounds.GOATMAN_HURT_2.get();
            case 2 -> GoatmanSounds.GOATMAN_HURT_3.get();
            default -> GoatmanSounds.GOATMAN_HURT_4.get();
        };
    }

    @Override
    protected SoundEvent m_5592_() {
        return GoatmanSounds.GOATMAN_DEATH.get();
    }

    @Override
    protected SoundEvent m_7515_() {
        return null;
    }

    // ── GeckoLib ──

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller named "controller" drives every animation through predicate. The 5
        // sets the transition length, in ticks, when the chosen animation changes.
        controllers.add(new AnimationController<>(this, "controller", 5, this::predicate));
    }

    /**
     * Animation selector — maps the state to the animation name from the JSON file.
     * Different prefixes for daytime vs nighttime (animation.goatman.* vs animation.nightmare.*)
     */
    private PlayState predicate(AnimationState<GoatmanEntity> state) {
        // The prefix follows the synced flag. For example, state SPOTTED by day plays
        // animation.goatman.spotted.
        String prefix = isNightmare() ? "animation.nightmare." : "animation.goatman.";
        int goatmanState = getGoatmanState();

        // Special behavior states override normal movement
        if (goatmanState == STATE_SPOTTED) {
            state.getController().setAnimation(RawAnimation.begin().thenLoop(prefix + "spotted"));
            return PlayState.CONTINUE;
        }
        if (goatmanState == STATE_FLEEING) {
            state.getController().setAnimation(RawAnimation.begin().thenLoop(prefix + "flee"));
            return PlayState.CONTINUE;
        }
        // Only SPOTTED, FLEEING and CRAWLING choose an animation from the state. IDLE, WALKING,
        // RUNNING, CROUCHING and any unknown value fall through to the motion-based choice below.
        if (goatmanState == STATE_CRAWLING) {
            state.getController().setAnimation(RawAnimation.begin().thenLoop(prefix + "crawl"));
            return PlayState.CONTINUE;
        }

        // Normal movement animations — pick based on actual movement speed
        if (state.isMoving()) {
            // The 0.2 cutoff is strict. For example, a value of 0.25 at night plays
            // animation.nightmare.new_run, while 0.1 or exactly 0.2 plays
            // animation.nightmare.calm_move.
            double horizontalSpeed = this.m_20184_().m_165924_();
            if (horizontalSpeed > 0.2) {
                // Running — fast horizontal movement
                state.getController().setAnimation(RawAnimation.begin().thenLoop(prefix + "new_run"));
            } else {
                // Walking — slow horizontal movement
                state.getController().setAnimation(RawAnimation.begin().thenLoop(prefix + "calm_move"));
            }
        } else {
            state.getController().setAnimation(RawAnimation.begin().thenLoop(prefix + "calm_idle"));
        }

        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    // ── Misc Overrides ──

    @Override
    public boolean m_6573_(Player player) {
        return false;
    }

    @Override
    protected boolean m_8028_() {
        return true;
    }

    @Override
    public boolean m_21527_() {
        return false;
    }
}
