/*
 * Checks that an iron golem, updated through updateEntityActionState, picks its attack target from
 * its village's aggressors. A creeper listed as an aggressor is not taken, but a player listed
 * afterwards is. The village gets one door at the golem's position and is added to the world's
 * village list directly.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.entity.monster.Creeper;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.village.Village;
import net.minecraft.village.VillageDoorInfo;
import net.minecraft.world.World;

import org.junit.Test;

public class FindTargetGoalTest {
    @Test
    public void theGolemTargetsItsVillagesAggressorButNotACreeper() {
        World world = new World(1L);
        Village village = new Village();
        village.addVillageDoorInfo(new VillageDoorInfo(new BlockPos(0, 64, 0), Facing.EAST));
        world.getVillageCollection().getVillageList().add(village);
        EntityIronGolem golem = new EntityIronGolem(world);
        golem.setPosition(0.5D, 64.0D, 0.5D);
        Creeper creeper = new Creeper(world);
        creeper.setPosition(2.5D, 64.0D, 0.5D);
        village.addAggressor(creeper);
        golem.updateEntityActionState();
        assertNull(golem.getAttackTarget());

        Player attacker = TargetGoalTest.playerAt(world, 1.5D);
        village.addAggressor(attacker);
        // Three updates cover one of the selector's goal-starting ticks, which come on the first
        // tick and every third after it.
        for (int i = 0; i < 3; i++) {
            golem.updateEntityActionState();
        }
        assertSame(attacker, golem.getAttackTarget());
    }
}
