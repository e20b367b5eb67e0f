/*
 * Pairs the registered Goatman entity type with the GoatmanRenderer constructor when Forge's
 * renderer registration event fires, so the game builds the entity's renderer from each renderer
 * context it passes in.
 */
package com.brirarix.thefinalgoatman.client;

import com.brirarix.thefinalgoatman.client.renderer.GoatmanRenderer;
import com.brirarix.thefinalgoatman.init.GoatmanEntities;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod bus, on the client only, where renderers are registered.
 */
@Mod.EventBusSubscriber(modid = "goatman", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(GoatmanEntities.GOATMAN.get(), GoatmanRenderer::new);
    }
}
