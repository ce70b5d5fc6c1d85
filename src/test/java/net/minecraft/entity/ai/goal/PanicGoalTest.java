/*
 * Checks a WanderGoal with speed 1.25 used as a panic goal. canUse is false until the mob has a
 * revenge target. After start, the goal runs only while the navigator still has a path, so
 * clearing the path ends it.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.world.World;

import org.junit.Test;

public class PanicGoalTest {
    @Test
    public void panicStartsOnlyWhenHurtAndRunsUntilThePathIsWalked() {
        World world = new World(5L);
        PathfinderMob mob = new PathfinderMob(world);
        mob.setPosition(0.5D, 64.0D, 0.5D);
        PathfinderMob attacker = new PathfinderMob(world);
        WanderGoal panic = new WanderGoal(mob, 1.25D);

        assertFalse(panic.canUse());

        mob.setRevengeTarget(attacker);
        assertTrue(panic.canUse());
        panic.start();
        assertTrue(panic.canContinueToUse());

        mob.getNavigator().clearPath();
        assertFalse(panic.canContinueToUse());
    }
}
