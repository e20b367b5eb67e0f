/*
 * Hooks the goatman entity type into two mod-bus registration events. It supplies the attribute
 * set built by GoatmanEntity.createAttributes. It also registers on-ground spawn placement on the
 * MOTION_BLOCKING_NO_LEAVES heightmap, with GoatmanEntity.checkGoatmanSpawnRules as the check.
 */
package com.brirarix.thefinalgoatman.event;

import com.brirarix.thefinalgoatman.entity.GoatmanEntity;
import com.brirarix.thefinalgoatman.init.GoatmanEntities;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * These registration events are posted on the MOD bus, so subscribing to the default bus would
 * miss them.
 */
@Mod.EventBusSubscriber(modid = "goatman", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ForgeEvents {

    @SubscribeEvent
    public static void onEntityAttributeCreation(EntityAttributeCreationEvent event) {
        event.put(GoatmanEntities.GOATMAN.get(), GoatmanEntity.createAttributes().m_22265_());
    }

    @SubscribeEvent
    public static void onSpawnPlacementRegister(SpawnPlacementRegisterEvent event) {
        event.register(
                GoatmanEntities.GOATMAN.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                GoatmanEntity::checkGoatmanSpawnRules,
                SpawnPlacementRegisterEvent.Operation.OR
        );
    }
}
