/*
 * Moves a goatman away from a player while its state is STATE_FLEEING. On start it takes the
 * player returned by m_45930_ with range 64, paths toward a point 24 units on the far side of that
 * player, and raises the Attributes.f_22279_ base value. On stop it lowers that value again.
 */
package com.brirarix.thefinalgoatman.entity.ai;

import com.brirarix.thefinalgoatman.entity.GoatmanEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class GoatmanFleeGoal extends Goal {
    private final GoatmanEntity goatman;
    private Player targetPlayer;

    public GoatmanFleeGoal(GoatmanEntity goatman) {
        this.goatman = goatman;
        // MOVE and LOOK keep other goals that claim the same flags from running alongside this
        // one.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Starts only while the goatman is fleeing.
        return goatman.getGoatmanState() == GoatmanEntity.STATE_FLEEING;
    }

    @Override
    public boolean m_8045_() {
        // Keeps running only while the fleeing state holds and m_26572_ on m_21573_ returns true,
        // so a state change ends the goal.
        return m_8036_() && goatman.m_21573_().m_26572_();
    }

    @Override
    public void m_8056_() {
        targetPlayer = goatman.m_9236_().m_45930_(goatman, 64.0);
        if (targetPlayer != null) {
            // away is the goatman-minus-player offset passed through m_82541_ and scaled by 24;
            // only its x and z parts are added below, so fy stays the goatman's own.
            Vec3 away = goatman.m_20182_().m_82546_(targetPlayer.m_20182_()).m_82541_().m_82490_(24.0);
            double fx = goatman.m_20185_() + away.f_82479_;
            double fy = goatman.m_20186_();
            double fz = goatman.m_20189_() + away.f_82481_;
            goatman.m_21573_().m_26519_(fx, fy, fz, 1.5);
        }
        // Runs even when no player was found, so the value still rises: 0.55 for a nightmare
        // goatman, 0.40 otherwise.
        goatman.m_21051_(Attributes.f_22279_).m_22100_(goatman.isNightmare() ? 0.55 : 0.40);
    }

    @Override
    public void m_8041_() {
        // Sets 0.45 or 0.30 rather than restoring the earlier value, so fleeing always adds
        // exactly 0.10 over these.
        goatman.m_21051_(Attributes.f_22279_).m_22100_(goatman.isNightmare() ? 0.45 : 0.30);
    }
}
