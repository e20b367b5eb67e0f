/*
 * Registers twenty-one sound events in the goatman namespace through one deferred register. They
 * are four distant voices, four trots, four screams, two flee sounds, vanish, spotted, one death
 * sound and four hurt sounds. Every field goes through register, so each registry name also serves
 * as its sound's location path.
 */
package com.brirarix.thefinalgoatman.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GoatmanSounds {

    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "goatman");

    public static final RegistryObject<SoundEvent> DISTANT_VOICE_1 = register("distant_voice_1");
    public static final RegistryObject<SoundEvent> DISTANT_VOICE_2 = register("distant_voice_2");
    public static final RegistryObject<SoundEvent> DISTANT_VOICE_3 = register("distant_voice_3");
    public static final RegistryObject<SoundEvent> DISTANT_VOICE_4 = register("distant_voice_4");

    public static final RegistryObject<SoundEvent> TROT_1 = register("trot_1");
    public static final RegistryObject<SoundEvent> TROT_2 = register("trot_2");
    public static final RegistryObject<SoundEvent> TROT_3 = register("trot_3");
    public static final RegistryObject<SoundEvent> TROT_4 = register("trot_4");

    public static final RegistryObject<SoundEvent> SCREAM_1 = register("scream_1");
    public static final RegistryObject<SoundEvent> SCREAM_2 = register("scream_2");
    public static final RegistryObject<SoundEvent> SCREAM_3 = register("scream_3");
    public static final RegistryObject<SoundEvent> SCREAM_4 = register("scream_4");

    /**
     * Flee has only two variants, unlike the four-variant groups above and below.
     */
    public static final RegistryObject<SoundEvent> FLEE_1 = register("flee_1");
    public static final RegistryObject<SoundEvent> FLEE_2 = register("flee_2");

    public static final RegistryObject<SoundEvent> VANISH = register("vanish");
    public static final RegistryObject<SoundEvent> SPOTTED = register("spotted");

    public static final RegistryObject<SoundEvent> GOATMAN_DEATH = register("goatman_death");
    public static final RegistryObject<SoundEvent> GOATMAN_HURT_1 = register("goatman_hurt_1");
    public static final RegistryObject<SoundEvent> GOATMAN_HURT_2 = register("goatman_hurt_2");
    public static final RegistryObject<SoundEvent> GOATMAN_HURT_3 = register("goatman_hurt_3");
    public static final RegistryObject<SoundEvent> GOATMAN_HURT_4 = register("goatman_hurt_4");

    /**
     * Uses one string for both the registry entry name and the ResourceLocation path under
     * goatman. For example, "trot_1" yields an entry whose location is goatman:trot_1. Adding a
     * name already used here would register a duplicate entry in SOUNDS.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        // The supplier defers building the event until SOUNDS is processed.
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(
                new ResourceLocation("goatman", name)
        ));
    }
}
