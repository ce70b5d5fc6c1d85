package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.player.Player;
import net.minecraft.world.World;

import org.junit.Test;

public class TargetGoalTest {
    /** A player spawned at (x, 64, 0.5); the goal tests of this package share it. */
    static Player playerAt(World world, double x) {
        Player player = new Player(world);
        player.setPosition(x, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        return player;
    }

    @Test
    public void picksTheNearestAttackablePlayerAndDropsItOutOfFollowRange() {
        World world = new World();
        PathfinderMob mob = new PathfinderMob(world);
        mob.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(mob);
        Player invulnerable = playerAt(world, 3.5D);
        invulnerable.abilities.invulnerable = true;
        Player near = playerAt(world, 6.5D);
        playerAt(world, 12.5D);
        NearestAttackableTargetGoal goal = new NearestAttackableTargetGoal(mob, Player.class, 0, true, false, null);

        assertTrue(goal.canUse());
        goal.start();
        assertSame(near, mob.getAttackTarget());
        assertTrue(goal.canContinueToUse());

        // Beyond the follow range of 16 blocks the target is given up, and stopping clears it.
        near.setPosition(20.5D, 64.0D, 0.5D);
        assertFalse(goal.canContinueToUse());
        goal.stop();
        assertNull(mob.getAttackTarget());
    }
}
