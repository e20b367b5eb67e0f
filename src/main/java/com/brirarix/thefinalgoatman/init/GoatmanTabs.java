/*
 * Registers one creative tab, goatman_tab. Its icon and its single entry are both the spawn egg
 * from GoatmanItems, and its label uses the key creativetab.goatman_tab.
 */
package com.brirarix.thefinalgoatman.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class GoatmanTabs {

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "goatman");

    public static final RegistryObject<CreativeModeTab> GOATMAN_TAB =
            CREATIVE_MODE_TABS.register("goatman_tab", () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(GoatmanItems.GOATMAN_SPAWN_EGG.get()))
                    .m_257941_(Component.m_237115_("creativetab.goatman_tab"))
                    .m_257501_((params, output) -> {
                        // The spawn egg is the only item this tab lists.
                        output.m_246326_(GoatmanItems.GOATMAN_SPAWN_EGG.get());
                    })
                    .m_257652_());
}
