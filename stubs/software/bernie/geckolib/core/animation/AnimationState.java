// Stand-in for GeckoLib's AnimationState.
package software.bernie.geckolib.core.animation;

public class AnimationState<T extends software.bernie.geckolib.animatable.GeoEntity> {
    private final AnimationController<T> controller;
    private final boolean moving;

    public AnimationState(AnimationController<T> controller, boolean moving) { this.controller = controller; this.moving = moving; }
    public AnimationController<T> getController() { return controller; }
    public boolean isMoving() { return moving; }
}
