/*
 * Bootstraps the mod. The constructor initializes GeckoLib first and then attaches the sound,
 * entity, item and creative-tab deferred registers to the mod event bus. It then adds commonSetup
 * as a mod-bus listener and registers this instance on the Forge event bus.
 */
package com.brirarix.thefinalgoatman;

import com.brirarix.thefinalgoatman.init.GoatmanEntities;
import com.brirarix.thefinalgoatman.init.GoatmanItems;
import com.brirarix.thefinalgoatman.init.GoatmanSounds;
import com.brirarix.thefinalgoatman.init.GoatmanTabs;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import software.bernie.geckolib.GeckoLib;

/**
 * THE GOATMAN — Main mod class.
 */
@Mod("goatman")
public class GoatmanMod {

    public static final String MOD_ID = "goatman";

    public GoatmanMod() {
        // Initialize GeckoLib
        GeckoLib.initialize();

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        // Register all deferred registries
        GoatmanSounds.SOUNDS.register(modBus);
        GoatmanEntities.ENTITIES.register(modBus);
        GoatmanItems.ITEMS.register(modBus);
        GoatmanTabs.CREATIVE_MODE_TABS.register(modBus);

        // Common setup
        modBus.addListener(this::commonSetup);

        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {

    }
}
