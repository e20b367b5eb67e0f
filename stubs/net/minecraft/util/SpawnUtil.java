// Stand-in for Minecraft's SpawnUtil.
package net.minecraft.util;

public class SpawnUtil {
}
