/*
 * Registers one entity type, goatman, in the goatman namespace through a deferred register.
 * GOATMAN gives access to the type once ENTITIES has been processed.
 */
package com.brirarix.thefinalgoatman.init;

import com.brirarix.thefinalgoatman.entity.GoatmanEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class GoatmanEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "goatman");

    /**
     * The builder lambda runs only when the register fires, so the type is not built at class
     * load. It uses GoatmanEntity::new and the MONSTER category.
     */
    public static final RegistryObject<EntityType<GoatmanEntity>> GOATMAN =
            ENTITIES.register("goatman", () ->
                    EntityType.Builder.m_20704_(GoatmanEntity::new, MobCategory.MONSTER)
                            .m_20699_(1.0F, 2.5F)
                            .m_20702_(10)
                            .m_20712_("goatman")
            );
}
