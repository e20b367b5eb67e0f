/*
 * JUnit tests that load the mod once for the client side, then check registrations, attributes,
 * spawn rules, animations, assets and behaviour in play. The registries and renderer map filled by
 * that load are shared by every test. Each World is new: a Level at a set time and difficulty, a
 * goatman spawned from the egg at (0, 64, 0), and players along the x axis. World.tick reports the
 * sound paths each run plays, and state() condenses the values that the day and night tests
 * compare.
 */
package com.brirarix.thefinalgoatman;

import static com.brirarix.thefinalgoatman.entity.GoatmanEntity.*;
import static com.brirarix.thefinalgoatman.init.GoatmanEntities.GOATMAN;
import static com.brirarix.thefinalgoatman.init.GoatmanItems.GOATMAN_SPAWN_EGG;
import static net.minecraft.world.Difficulty.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static org.junit.jupiter.api.Assertions.*;

import com.brirarix.thefinalgoatman.entity.GoatmanEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Runs the mod as the stand-in host loads it, once for all tests, on the client side.
 */
class GoatmanTest {

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    /** A world with a goatman spawned from the egg at the origin, and players at distances along x. */
    private static final class World {
        final Level level;
        final GoatmanEntity goatman;

        /**
         * Each player stands at (distance, 64, 0), so its distance from the goatman is exactly
         * that number; no distances means no players.
         */
        World(long dayTime, Difficulty difficulty, double... playerDistances) {
            level = new Level(dayTime, difficulty);
            goatman = (GoatmanEntity) ((ForgeSpawnEggItem) GOATMAN_SPAWN_EGG.get()).spawn(level, new BlockPos(0, 64, 0));
            for (double distance : playerDistances) level.addPlayer(distance, 64, 0);
        }

        /** Returns the paths of the sounds played meanwhile. */
        List<String> tick(int ticks) {
            // The sound list only grows, so the size taken before ticking marks where this run's
            // sounds begin.
            int before = level.sounds.size();
            for (int i = 0; i < ticks; i++) level.tick();
            // Only the path is kept, so tests compare bare names such as spotted.
            return level.sounds.subList(before, level.sounds.size()).stream().map(sound -> sound.id().path()).toList();
        }

        double value(Attribute attribute) {
            // An attribute the type never set has no instance, so this throws.
            return goatman.m_21051_(attribute).getValue();
        }
    }

    // ── Loading ──

    @Test
    void registersSoundsEntityEggAndTab() {
        // A new sound must change this count; the asset checks below cover every registered one.
        assertEquals(21, ForgeRegistries.SOUND_EVENTS.entries.size());
        ForgeRegistries.SOUND_EVENTS.entries.forEach((id, sound) -> assertEquals("goatman:" + id.path(), sound.location().toString()));
        assertSame(GOATMAN.get(), ForgeRegistries.ENTITY_TYPES.entries.get(new ResourceLocation("goatman", "goatman")));
        // Lists compare boxed values, so width and height need float literals: a double 1.0 would
        // not equal the Float.
        assertEquals(List.of(MobCategory.MONSTER, 1.0f, 2.5f, 10), List.of(GOATMAN.get().getCategory(),
                GOATMAN.get().getWidth(), GOATMAN.get().getHeight(), GOATMAN.get().clientTrackingRange()));
        assertSame(GOATMAN_SPAWN_EGG.get(), ForgeRegistries.ITEMS.entries.get(new ResourceLocation("goatman", "goatman_spawn_egg")));

        CreativeModeTab tab = Registries.f_279569_.entries.get(new ResourceLocation("goatman", "goatman_tab"));
        // getString gives the key itself, so this checks the translation key, not translated text.
        assertEquals("creativetab.goatman_tab", tab.getDisplayName().getString());
        assertEquals(List.of(new ItemStack(GOATMAN_SPAWN_EGG.get())), tab.getDisplayItems());
        assertEquals(new ItemStack(GOATMAN_SPAWN_EGG.get()), tab.getIconItem());
    }

    @Test
    void goatmanCarriesItsAttributes() {
        // The first value is also the starting health that the hurt test counts down from.
        World world = new World(1000, NORMAL);
        assertEquals(List.of(500.0, 0.3, 5.0, 64.0, 0.5, 2.0), List.of(world.value(f_22276_), world.value(f_22279_),
                world.value(f_22281_), world.value(f_22277_), world.value(f_22278_), world.value(f_22284_)));
    }

    @Test
    void spawnRulesRefusePeaceful() {
        for (var difficulty : List.of(PEACEFUL, NORMAL)) {
            // checkSpawnRules returns true when no predicate is registered, so false for PEACEFUL
            // shows that the goatman registered one.
            assertEquals(difficulty == NORMAL, SpawnPlacements.checkSpawnRules(GOATMAN.get(), new Level(0, difficulty),
                    MobSpawnType.NATURAL, new BlockPos(0, 64, 0), new RandomSource()));
        }
    }

    // ── Rendering and assets ──

    @Test
    @SuppressWarnings("unchecked")
    void rendererPlaysTheAnimationOfStateAndMovement() {
        GoatmanEntity goatman = new World(1000, NORMAL).goatman;
        var renderer = (GeoEntityRenderer<GoatmanEntity>) ModLoader.RENDERERS.get(GOATMAN.get());
        // The arrays line up by index; STATE_RUNNING appears twice, and its speed alone, 0.1 or
        // 0.3, picks calm_move or new_run.
        int[] states = { STATE_SPOTTED, STATE_FLEEING, STATE_CRAWLING, STATE_IDLE, STATE_RUNNING, STATE_RUNNING };
        double[] speeds = { 0.5, 0.5, 0.5, 0, 0.1, 0.3 };
        String[] names = { "spotted", "flee", "crawl", "calm_idle", "calm_move", "new_run" };
        for (String prefix : List.of("goatman.", "nightmare.")) {
            goatman.setNightmare(prefix.equals("nightmare."));
            for (int i = 0; i < states.length; i++) {
                goatman.setGoatmanState(states[i]);
                goatman.setDeltaMovement(new Vec3(speeds[i], 0, 0));
                renderer.render(goatman);
                assertEquals("animation." + prefix + names[i], renderer.getCurrentAnimation());
            }
        }
    }

    @Test
    void soundsHaveDefinitionsAndFilesAndNamesAreInEnglish() throws IOException {
        // With whitespace stripped, each entry must be exactly its path mapped to its one sound,
        // e.g. "spotted":{"sounds":["goatman:spotted"]}.
        String sounds = read("sounds.json").replaceAll("\\s", "");
        for (var id : ForgeRegistries.SOUND_EVENTS.entries.keySet()) {
            assertTrue(sounds.contains("\"" + id.path() + "\":{\"sounds\":[\"" + id + "\"]}"), id.path());
            assertNotNull(getClass().getResource("/assets/goatman/sounds/" + id.path() + ".ogg"), id.path());
        }
        String lang = read("lang/en_us.json");
        for (String key : List.of("creativetab.goatman_tab", "entity.goatman.goatman", "item.goatman.goatman_spawn_egg")) {
            // Whitespace stays here, so the value must follow exactly one space and begin with a
            // word character; (?s) lets .* span lines.
            assertTrue(lang.matches("(?s).*\"" + key + "\": \"\\w.*"), key);
        }
    }

    private static String read(String path) throws IOException {
        // A missing file gives a null stream and a NullPointerException.
        return new String(GoatmanTest.class.getResourceAsStream("/assets/goatman/" + path).readAllBytes());
    }

    // ── World ──

    private static String state(World world) {
        return world.goatman.getGoatmanState() + " " + world.goatman.isNightmare() + " " + world.value(f_22279_) + " " + world.value(f_22281_);
    }

    @Test
    void seenByDayItFreezesFleesAndVanishes() {
        World world = new World(1000, NORMAL, 10);
        assertTrue(world.tick(1).contains("spotted"));
        world.tick(58);
        assertEquals(STATE_SPOTTED, world.goatman.getGoatmanState());
        // The goatman stays spotted through 59 ticks; the 60th plays flee_1 or flee_2.
        assertTrue(world.tick(1).stream().anyMatch(sound -> sound.matches("flee_[12]")));
        world.tick(1);
        // The flee path ends at x = -24, across the origin from the player at x = 10.
        assertEquals("5 false 0.4 5.0 (-24.0, 64.0, 0.0) 1.5", state(world) + " " + world.goatman.m_21573_().getTarget() + " " + world.goatman.m_21573_().getSpeed());
        world.tick(197);
        assertEquals(STATE_FLEEING, world.goatman.getGoatmanState());
        // After 61 + 197 ticks, the 259th plays vanish and ends the flee.
        assertTrue(world.tick(1).contains("vanish"));
        assertEquals(STATE_IDLE, world.goatman.getGoatmanState());
        world.tick(1);
        assertEquals("4 false 0.3 5.0", state(world));
    }

    @Test
    void nightfallTurnsASightingIntoAChaseAndDaybreakEndsIt() {
        World world = new World(12990, NORMAL, 10);
        world.tick(1);
        world.goatman.setDeltaMovement(new Vec3(0.3, 0, 0));
        world.tick(10);
        // Moving at 0.3 after nightfall gives state 2 with the night values.
        assertEquals("2 true 0.45 8.0", state(world));
        world.goatman.setDeltaMovement(Vec3.ZERO);
        world.tick(1);
        assertEquals(STATE_IDLE, world.goatman.getGoatmanState());
        // A crawl set by hand survives a tick without motion.
        world.goatman.setGoatmanState(STATE_CRAWLING);
        world.tick(1);
        assertEquals(STATE_CRAWLING, world.goatman.getGoatmanState());
        // Without players, daybreak brings no new sighting, so the state can fall back to 0.
        world.level.players.clear();
        world.tick(24000 - 13002);
        assertEquals("0 false 0.3 5.0", state(world));
    }

    @Test
    void nightfallCutsAFleeShort() {
        World world = new World(12900, NORMAL, 10);
        world.tick(70);
        assertEquals("5 false 0.4 5.0", state(world));
        // Nightfall ends the flee before any vanish.
        assertFalse(world.tick(40).contains("vanish"));
        assertEquals("0 true 0.45 8.0", state(world));
    }

    // ── Sounds ──

    @Test
    void whispersComeEvery200To600TicksWithinRange80() {
        // 70 is inside the whisper range but beyond the day spotting distance of 32.
        World world = new World(1000, NORMAL, 70);
        List<Integer> whispers = new ArrayList<>();
        for (int tick = 0; tick < 6000; tick++) {
            if (world.tick(1).stream().anyMatch(sound -> sound.matches("distant_voice_[1-4]"))) whispers.add(tick);
        }
        // Gaps between consecutive whispers must lie in [200, 600); for example, whispers at 150
        // and 420 give 270.
        for (int i = 1; i < whispers.size(); i++) assertTrue(whispers.get(i) - whispers.get(i - 1) >= 200 && whispers.get(i) - whispers.get(i - 1) < 600);
        // Nothing plays at exactly 80.
        assertEquals(List.of(), new World(1000, NORMAL, 80).tick(1000));
    }

    /** By day the same player is spotted only within 32. */
    @Test
    void screamsGetQuieterWithDistance() {
        double[] distances = { 16, 17, 32, 33, 48, 49, 64 };
        // Paired by index: 1.0 up to 16, 0.65 from 17 to 32, 0.35 from 33 to 48, 0.15 at 49 and
        // none at 64.
        float[] volumes = { 1.0f, 0.65f, 0.65f, 0.35f, 0.35f, 0.15f, 0 };
        for (int i = 0; i < distances.length; i++) {
            World world = new World(1000, NORMAL, distances[i]);
            // 32 is not spotted, yet still screams at 0.65.
            assertEquals(distances[i] < 32, world.tick(1).contains("spotted"));
            // Scream volumes sum as doubles; 0.65f widens to about 0.6499999762, hence the 1e-6
            // tolerance.
            assertEquals(volumes[i], world.level.sounds.stream().filter(s -> s.id().path().startsWith("scream_")).mapToDouble(s -> s.volume()).sum(), 1e-6);
        }
    }

    @Test
    void hurtAndDeathSoundsButNoAmbientOne() {
        World world = new World(1000, NORMAL);
        // 3000 ticks is well past the point where Mob's ambient check fires every tick, so any
        // ambient sound would show here.
        assertEquals(List.of(), world.tick(3000));
        world.goatman.hurt(new DamageSource(), 100);
        // 500 starting health minus 100.
        assertEquals(400f, world.goatman.getHealth());
        world.goatman.hurt(new DamageSource(), 400);
        // The hurt sound plays before health drops, so the killing blow still gives a hurt sound
        // before the death one; the trailing digit 1 to 4 becomes N.
        assertEquals("[goatman_hurt_N, goatman_hurt_N, goatman_death]",
                world.level.sounds.stream().map(s -> s.id().path().replaceAll("[1-4]$", "N")).toList().toString());
        assertTrue(world.goatman.isRemoved());
    }

    // ── Peaceful and saving ──

    @Test
    void peacefulRemovesASpawnedGoatman() {
        World peaceful = new World(1000, PEACEFUL);
        peaceful.tick(1);
        // The egg spawns the goatman even in peaceful; one tick removes it.
        assertEquals(List.of(), peaceful.level.entities);
    }

    @Test
    void nightmareSurvivesSaving() {
        World night = new World(14000, NORMAL);
        night.tick(1);
        GoatmanEntity fresh = new World(1000, NORMAL).goatman;
        // The nightmare flag set by the night tick travels through the saved tag into a goatman
        // made by day.
        fresh.load(night.goatman.saveWithoutId(new CompoundTag()));
        assertTrue(fresh.isNightmare());
    }
}
