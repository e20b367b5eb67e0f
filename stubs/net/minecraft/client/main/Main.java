// Stand-in for the game's start: loads the mod and ticks a world with a goatman.
package net.minecraft.client.main;

import com.brirarix.thefinalgoatman.entity.GoatmanEntity;
import com.brirarix.thefinalgoatman.init.GoatmanItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;

/**
 * Unlike Minecraft's Main, which parses launch options and starts the game client, this loads the
 * mod, ticks one level with a goatman and a player, and prints what changes.
 */
public class Main {
    private static final String[] STATES = { "IDLE", "WALKING", "RUNNING", "CROUCHING", "SPOTTED", "FLEEING", "CRAWLING" };

    /** Arguments: the time of day to begin at, the player's distance, the ticks, the difficulty. */
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        ModLoader.REGISTRIES.forEach(registry -> System.out.println("registered " + registry.entries.keySet()));
        // The arguments are positional, where Minecraft's Main reads named options; a missing one
        // throws ArrayIndexOutOfBoundsException.
        Level level = new Level(Long.parseLong(args[0]), Difficulty.valueOf(args[3]));
        GoatmanEntity goatman = (GoatmanEntity) ((ForgeSpawnEggItem) GoatmanItems.GOATMAN_SPAWN_EGG.get()).spawn(level, new BlockPos(0, 64, 0));
        Player player = level.addPlayer(Double.parseDouble(args[1]), 64, 0);
        GeoEntityRenderer<GoatmanEntity> renderer = (GeoEntityRenderer<GoatmanEntity>) ModLoader.RENDERERS.get(goatman.getType());

        int ticks = Integer.parseInt(args[2]);
        String shown = "";
        Vec3 path = null;
        for (int tick = 1; tick <= ticks && !goatman.isRemoved(); tick++) {
            Vec3 toPlayer = player.m_20182_().m_82546_(goatman.m_20182_()).m_82541_().m_82490_(goatman.m_21051_(f_22279_).getValue());
            goatman.setDeltaMovement(!level.m_46461_() && tick <= ticks / 2 ? toPlayer : Vec3.ZERO);
            int sounds = level.sounds.size();
            level.tick();
            renderer.render(goatman);
            String now = STATES[goatman.getGoatmanState()] + ", nightmare " + goatman.isNightmare() + ", speed " + goatman.m_21051_(f_22279_).getValue()
                    + ", attack " + goatman.m_21051_(f_22281_).getValue() + ", " + renderer.getCurrentAnimation() + (goatman.isRemoved() ? ", removed" : "");
            if (!now.equals(shown)) System.out.println("tick " + tick + ": " + (shown = now));
            if (goatman.m_21573_().getTarget() != path && (path = goatman.m_21573_().getTarget()) != null) {
                System.out.println("  flee path to " + path + " at " + goatman.m_21573_().getSpeed());
            }
            level.sounds.subList(sounds, level.sounds.size()).forEach(s -> System.out.println("  sound " + s.id() + " volume " + s.volume()));
        }

        CompoundTag tag = goatman.saveWithoutId(new CompoundTag());
        GoatmanEntity fresh = (GoatmanEntity) goatman.getType().create(level);
        fresh.load(tag);
        System.out.println("IsNightmare saved " + tag.m_128471_("IsNightmare") + ", read back " + fresh.isNightmare());
    }
}
