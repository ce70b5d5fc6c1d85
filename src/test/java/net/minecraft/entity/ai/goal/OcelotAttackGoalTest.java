/*
 * Checks OcelotAttackGoal on a plain mob against a Target player that counts calls to
 * attackEntityFrom instead of taking damage. With the target half a block away, 21 ticks must give
 * exactly two hits. Moving the target to 16 blocks away must end the goal.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.DamageSource;
import net.minecraft.world.World;

import org.junit.Test;

public class OcelotAttackGoalTest {
    static class Target extends Player {
        int hits;

        Target(World world) {
            super(world);
        }

        @Override
        public boolean attackEntityFrom(DamageSource source, float amount) {
            // Returns true without changing health, so each call only adds to the count.
            hits++;
            return true;
        }
    }

    @Test
    public void hitsOnceEveryTwentyTicksInReachAndGivesUpPastFifteenBlocks() {
        World world = new World(1L);
        MobEntity cat = new MobEntity(world);
        cat.setPosition(0.0D, 64.0D, 0.0D);
        Target target = new Target(world);
        target.setPosition(0.5D, 64.0D, 0.0D);
        cat.setAttackTarget(target);
        OcelotAttackGoal goal = new OcelotAttackGoal(cat);

        assertTrue(goal.canUse());
        goal.start();
        for (int i = 0; i < 21; i++) {
            goal.tick();
        }
        assertEquals(2, target.hits);

        target.setPosition(16.0D, 64.0D, 0.0D);
        assertFalse(goal.canContinueToUse());
    }
}
