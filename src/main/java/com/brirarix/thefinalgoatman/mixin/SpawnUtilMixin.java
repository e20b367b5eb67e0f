/*
 * Targets SpawnUtil as a mixin but adds nothing, since the class body is empty.
 */
package com.brirarix.thefinalgoatman.mixin;

import net.minecraft.util.SpawnUtil;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(SpawnUtil.class)
public class SpawnUtilMixin {
}
