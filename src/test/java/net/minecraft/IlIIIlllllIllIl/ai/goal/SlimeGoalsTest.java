package net.minecraft.IlIIIlllllIllIl.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.entity.player.Player;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;

import org.junit.Test;

public class SlimeGoalsTest {
    @Test
    public void aSlimeTurnsToItsTargetUntilTheTargetIsInvulnerable() {
        World world = new World(1L);
        Mob slime = new Mob(world, 2);
        slime.setPosition(0.0D, 64.0D, 0.0D);
        Player player = new Player(world);
        player.setPosition(10.0D, 64.0D, 0.0D);
        slime.setAttackTarget(player);

        slime.updateEntityActionState();
        // The attack goal (priority 2) holds the look flag, so the random look (3) does not run,
        // and the body turns at most 10 degrees a tick toward the target (yaw -90).
        assertEquals(-10.0F, MathHelper.wrapDegrees(slime.rotationYaw), 0.001F);
        slime.updateEntityActionState();
        assertEquals(-20.0F, MathHelper.wrapDegrees(slime.rotationYaw), 0.001F);

        player.abilities.invulnerable = true;
        slime.updateEntityActionState();
        assertEquals("the attack stopped, nothing turns it", -20.0F, MathHelper.wrapDegrees(slime.rotationYaw), 0.001F);
    }
}
