/*
 * Points GeckoLib at the Goatman's geometry, texture and animation JSON under the goatman
 * namespace. Each getter ignores its entity argument and returns the same constant. Day and night
 * therefore share one model and texture, and differ only in the animation names that
 * GoatmanEntity's predicate asks for.
 */
package com.brirarix.thefinalgoatman.client.model;

import com.brirarix.thefinalgoatman.GoatmanMod;
import com.brirarix.thefinalgoatman.entity.GoatmanEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model for the Goatman.
 * Loads model, texture, and animations from the assets directory.
 */
public class GoatmanModel extends GeoModel<GoatmanEntity> {

    /**
     * Built once when the class loads and shared by every entity that renders with this model.
     */
    private static final ResourceLocation MODEL =
            new ResourceLocation(GoatmanMod.MOD_ID, "geo/goatman.geo.json");
    private static final ResourceLocation TEXTURE =
            new ResourceLocation(GoatmanMod.MOD_ID, "textures/entity/goatman_texture.png");
    private static final ResourceLocation ANIMATIONS =
            new ResourceLocation(GoatmanMod.MOD_ID, "animations/goatman.animation.json");

    @Override
    public ResourceLocation getModelResource(GoatmanEntity entity) {
        return MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(GoatmanEntity entity) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(GoatmanEntity entity) {
        return ANIMATIONS;
    }
}
