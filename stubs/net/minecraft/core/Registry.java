// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    /**
     * A public map; Minecraft's Registry is an interface with lookup methods.
     */
    public final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
}
