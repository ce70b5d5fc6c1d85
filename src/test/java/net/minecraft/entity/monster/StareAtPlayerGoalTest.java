/*
 * Steps a StareAtPlayerGoal by hand on an enderman six blocks from a player, turning the player's
 * yaw toward it or away from it. It checks when the player becomes the attack target and that the
 * enderman speeds up while aggressive. It also checks that it teleports toward a far target and
 * that its speed is reset on stop.
 */
package net.minecraft.entity.monster;

import static org.junit.Assert.*;

import net.minecraft.entity.Attributes;
import net.minecraft.entity.player.Player;
import net.minecraft.world.World;

import org.junit.Test;

public class StareAtPlayerGoalTest {
    @Test
    public void aPlayerLookingAtItBecomesItsTargetAfterFiveTicksAndItSpeedsUp() {
        World world = new World(1L);
        Enderman enderman = new Enderman(world);
        enderman.setPosition(0.5D, 64.0D, 6.5D);
        world.spawnEntityInWorld(enderman);
        Player player = new Player(world);
        player.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        double speed = enderman.getEntityAttribute(Attributes.MOVEMENT_SPEED).getAttributeValue();

        // The enderman lies along +z from the player, so yaw 0 looks at it and yaw 90 looks away.
        player.rotationYaw = 90.0F;
        StareAtPlayerGoal away = new StareAtPlayerGoal(enderman);
        assertTrue(away.canUse());
        away.start();
        assertFalse("a player looking away is left alone", away.canContinueToUse());

        player.rotationYaw = 0.0F;
        StareAtPlayerGoal goal = new StareAtPlayerGoal(enderman);
        assertTrue(goal.canUse());
        goal.start();
        // Four ticks pass with no target, and the fifth sets it.
        for (int i = 0; i < 4; i++) {
            assertTrue(goal.canContinueToUse());
            goal.tick();
            assertNull(enderman.getAttackTarget());
        }
        goal.tick();
        assertSame(player, enderman.getAttackTarget());
        assertTrue(enderman.aggressive);
        assertTrue(enderman.getEntityAttribute(Attributes.MOVEMENT_SPEED).getAttributeValue() > speed);

        // A target that stays more than 16 blocks away is followed by teleport after 30 ticks.
        player.rotationYaw = 90.0F;
        // At 40 blocks away the squared distance is 1600, well past 256, the square of 16.
        player.setPosition(0.5D, 64.0D, 40.5D);
        for (int i = 0; i < 30; i++) {
            goal.tick();
        }
        assertTrue(enderman.getDistanceSqToEntity(player) > 256.0D);
        // The 31st tick brings it back within 16 blocks.
        goal.tick();
        assertTrue(enderman.getDistanceSqToEntity(player) <= 256.0D);

        goal.stop();
        // stop restores the exact starting speed, compared with zero tolerance.
        assertEquals(speed, enderman.getEntityAttribute(Attributes.MOVEMENT_SPEED).getAttributeValue(), 0.0D);
    }
}
