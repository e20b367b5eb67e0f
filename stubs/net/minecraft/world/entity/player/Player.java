// Stand-in for Minecraft's Player: a plain entity.
package net.minecraft.world.entity.player;

public class Player extends net.minecraft.world.entity.Entity {
    public Player(net.minecraft.world.level.Level level) { super(null, level); }
}
