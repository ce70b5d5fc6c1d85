/*
 * Checks NearestTargetGoal with three players on the mob's +x axis, at 3, 6 and 12 blocks. The
 * goal must target the one at 6, drop it once it is moved 20 blocks away, and clear the attack
 * target on stop.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.Player;
import net.minecraft.world.World;

import org.junit.Test;

public class NearestTargetGoalTest {
    @Test
    public void picksTheNearestVisiblePlayerInRangeAndDropsItOutOfRange() {
        World world = new World();
        MobEntity mob = new MobEntity(world);
        mob.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(mob);
        // Without armour an invisible player is seen only within 16 * 0.7 * 0.1 blocks.
        TargetGoalTest.playerAt(world, 3.5D).setInvisible(true);
        Player near = TargetGoalTest.playerAt(world, 6.5D);
        TargetGoalTest.playerAt(world, 12.5D);
        NearestTargetGoal goal = new NearestTargetGoal(mob);

        assertTrue(goal.canUse());
        goal.start();
        assertSame(near, mob.getAttackTarget());
        assertTrue(goal.canContinueToUse());

        near.setPosition(20.5D, 64.0D, 0.5D);
        assertFalse(goal.canContinueToUse());
        goal.stop();
        assertNull(mob.getAttackTarget());
    }
}
