/*
 * Registers a goatman spawn egg item tied to GoatmanEntities.GOATMAN, under the goatman namespace.
 */
package com.brirarix.thefinalgoatman.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GoatmanItems {

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "goatman");

    public static final RegistryObject<Item> GOATMAN_SPAWN_EGG = ITEMS.register("goatman_spawn_egg",
            () -> new ForgeSpawnEggItem(
                    GoatmanEntities.GOATMAN,
                    0x4A3728,
                    0xD4C5A9,
                    new Item.Properties()
            ));
}
