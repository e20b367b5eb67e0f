// Stand-in for GeckoLib's RawAnimation.
package software.bernie.geckolib.core.animation;

import java.util.*;

public final class RawAnimation {
    public final List<String> names = new ArrayList<>();

    public static RawAnimation begin() { return new RawAnimation(); }
    /**
     * Drops GeckoLib's loop type here.
     */
    public RawAnimation thenLoop(String animationName) { names.add(animationName); return this; }
}
