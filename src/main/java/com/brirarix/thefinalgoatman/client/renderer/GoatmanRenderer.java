/*
 * Built through the constructor reference registered in ClientEvents; each renderer gets its own
 * new GoatmanModel, and GeoEntityRenderer does the drawing from that model.
 */
package com.brirarix.thefinalgoatman.client.renderer;

import com.brirarix.thefinalgoatman.client.model.GoatmanModel;
import com.brirarix.thefinalgoatman.entity.GoatmanEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the Goatman through GeckoLib with GoatmanModel.
 */
public class GoatmanRenderer extends GeoEntityRenderer<GoatmanEntity> {

    public GoatmanRenderer(EntityRendererProvider.Context context) {
        super(context, new GoatmanModel());
    }
}
