/*
 * Checks three village movement goals run by hand on a PathfinderMob. MoveThroughVillageGoal must
 * pick the nearest door not visited lately. DoorRestrictGoal must hold a mob at its door at night.
 * RandomStrollGoal2 must walk a mob home only from outside its home range. JUnit makes a fresh
 * instance per test, so world, near and far are new each time, and mobInVillage adds a village
 * with both doors to that world.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.PathfinderMob;
import net.minecraft.pathfinding.GroundNavigation;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.village.Village;
import net.minecraft.village.VillageDoorInfo;
import net.minecraft.world.World;

import org.junit.Test;

public class VillageGoalsTest
{
    private final World world = new World(1L);
    /**
     * 3.5 blocks east of a mob at x 0.5, against 20.5 blocks west for far, so near is chosen
     * first.
     */
    private final VillageDoorInfo near = new VillageDoorInfo(new BlockPos(4, 64, 0), Facing.EAST);
    private final VillageDoorInfo far = new VillageDoorInfo(new BlockPos(-20, 64, 0), Facing.WEST);

    private PathfinderMob mobInVillage(double x)
    {
        // Each call makes a new village holding both doors; each test calls it at most once.
        Village village = new Village();
        village.addVillageDoorInfo(this.near);
        village.addVillageDoorInfo(this.far);
        this.world.getVillageCollection().getVillageList().add(village);
        PathfinderMob mob = new PathfinderMob(this.world);
        mob.setPosition(x, 64.0D, 0.5D);
        return mob;
    }

    @Test
    public void walksToTheNearestDoorNotVisitedLately()
    {
        PathfinderMob mob = mobInVillage(0.5D);
        MoveThroughVillageGoal goal = new MoveThroughVillageGoal(mob, 0.6D, false);
        assertTrue(goal.canUse());
        goal.start();
        assertEquals(4, mob.getNavigator().getPath().getFinalPoint().xCoord);
        // The mob is placed on the near door before stop, which is what marks that door as visited
        // for the second choice.
        mob.setPosition(4.5D, 64.0D, 0.5D);
        goal.stop();

        // The near door now counts as visited, so the far one is chosen next.
        assertTrue(goal.canUse());
        goal.start();
        assertEquals(-20, mob.getNavigator().getPath().getFinalPoint().xCoord);
    }

    @Test
    public void atNightAMobAtADoorIsHeldWhileOnItsInside()
    {
        this.world.setWorldTime(13000L);
        // At x 4.5 the mob stands half a block east of the near door at x 4, which faces east.
        PathfinderMob mob = mobInVillage(4.5D);
        GroundNavigation navigator = (GroundNavigation)mob.getNavigator();
        navigator.setCanSwim(true);
        DoorRestrictGoal goal = new DoorRestrictGoal(mob);
        assertTrue(goal.canUse());
        goal.start();
        // The goal turns swimming off while it runs, and stop turns it back on, as the check after
        // stop shows.
        assertFalse(navigator.canSwim());
        goal.tick();
        // One tick of the goal adds one restriction tick to the near door.
        assertEquals(1, this.near.getRestrictionTicks());
        assertTrue(goal.canContinueToUse());

        // Stepping out past the door's outer side ends it, as does the day.
        mob.setPosition(2.5D, 64.0D, 0.5D);
        assertFalse(goal.canContinueToUse());
        goal.stop();
        assertTrue(navigator.canSwim());
        // Time 1000 is day, and canUse must then fail.
        this.world.setWorldTime(1000L);
        assertFalse(goal.canUse());
    }

    @Test
    public void aMobWalksHomeOnlyFromOutsideItsHome()
    {
        PathfinderMob mob = new PathfinderMob(this.world);
        mob.setPosition(0.5D, 64.0D, 0.5D);
        RandomStrollGoal2 goal = new RandomStrollGoal2(mob, 0.6D);
        assertFalse(goal.canUse());
        // Home at x 2 with range 8: the mob is 1.5 blocks off and so inside its home, and does not
        // start.
        mob.setHomePosAndDistance(new BlockPos(2, 64, 0), 8);
        assertFalse(goal.canUse());
        // Home at x 40 is 39.5 blocks away, beyond the range of 8, so the goal can start.
        mob.setHomePosAndDistance(new BlockPos(40, 64, 0), 8);
        assertTrue(goal.canUse());
    }
}
