// Stand-in for GeckoLib's GeoEntityRenderer: runs the controllers, draws nothing.
package software.bernie.geckolib.renderer;

import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.GeckoLib;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends Entity & GeoEntity> extends EntityRenderer<T> {
    private final GeoModel<T> model;
    private final Map<ResourceLocation, String> files = new HashMap<>();
    private String currentAnimation;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) { super(context); this.model = model; }
    public String getCurrentAnimation() { return currentAnimation; }

    @Override
    public void render(T entity) {
        if (!GeckoLib.initialized) throw new IllegalStateException("GeckoLib.initialize()");
        load(model.getModelResource(entity));
        load(model.getTextureResource(entity));
        String animations = load(model.getAnimationResource(entity));
        for (AnimationController<?> controller : entity.getAnimatableInstanceCache().getManagerForId(0).controllers) {
            // Moving means the m_20184_ vector has any x or z component here; GeckoLib judges it
            // from the entity's limb-swing amount instead.
            controller.process(entity.m_20184_().m_165925_() > 0);
            for (String name : controller.getCurrentRawAnimation().names) {
                if (!animations.contains('"' + name + '"')) throw new IllegalArgumentException(name);
                currentAnimation = name;
            }
        }
    }

    private String load(ResourceLocation id) {
        return files.computeIfAbsent(id, key -> {
            try (Scanner in = new Scanner(Objects.requireNonNull(getClass().getResourceAsStream("/assets/" + key.namespace() + "/" + key.path()), "missing " + key))) {
                return in.useDelimiter("\\A").next();
            }
        });
    }
}
