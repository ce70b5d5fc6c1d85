/*
 * Runs two door goals by hand on a mob placed beside a closed two-block wooden door. DoorCloseGoal
 * must open the door when it starts, keep running for exactly 20 ticks and leave the door shut
 * after stop. BreakDoorGoal on hard difficulty must turn the lower door block into air after 240
 * ticks. Both tests build their mob with mobAtDoor, which writes into the world field; JUnit
 * creates a fresh instance, and so a fresh world, for each test method.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.EnumDoorHalf;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.MobEntity;
import net.minecraft.pathfinding.GroundNavigation;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

import org.junit.Test;

public class DoorGoalsTest {
    private final World world = new World(1L);
    /**
     * The lower half of the door; mobAtDoor puts the upper half one block above it.
     */
    private final BlockPos door = new BlockPos(1, 64, 0);

    /** A mob blocked next to a closed wooden door, its path leading through the door. */
    private MobEntity mobAtDoor() {
        world.setBlockState(door, Blocks.WOODEN_DOOR.getBlockState());
        world.setBlockState(door.up(), Blocks.WOODEN_DOOR.getBlockState().withValue(BlockDoor.HALF, EnumDoorHalf.UPPER));
        MobEntity mob = new MobEntity(world);
        mob.setPosition(0.5D, 64.0D, 0.5D);
        // Set by hand, so the mob is already blocked against the door without having walked into
        // it.
        mob.isCollidedHorizontally = true;
        GroundNavigation navigator = (GroundNavigation) mob.getNavigator();
        navigator.setCanSwim(true);
        // The three path points run along +x through the door's column at x 1, so the path the
        // goals see crosses the door.
        navigator.setPath(new Path(new PathPoint[] {new PathPoint(0, 63, 0), new PathPoint(1, 63, 0), new PathPoint(2, 63, 0)}), 1.0D);
        return mob;
    }

    @Test
    public void opensTheDoorAndClosesItAfterTwentyTicks() {
        DoorCloseGoal goal = new DoorCloseGoal(mobAtDoor(), true);
        assertTrue(goal.canUse());
        goal.start();
        assertTrue(BlockDoor.isOpenAt(world, door.up()));
        // canContinueToUse is asserted before each of the 20 ticks and must fail on the check
        // after the last one, so the goal lasts exactly 20 ticks.
        for (int i = 0; i < 20; i++) {
            assertTrue(goal.canContinueToUse());
            goal.tick();
        }
        assertFalse(goal.canContinueToUse());
        goal.stop();
        assertFalse(BlockDoor.isOpenAt(world, door));
    }

    @Test
    public void breaksAClosedDoorAfter240TicksOnHard() {
        world.getWorldInfo().setDifficulty(EnumDifficulty.HARD);
        BreakDoorGoal goal = new BreakDoorGoal(mobAtDoor());
        assertTrue(goal.canUse());
        goal.start();
        // canContinueToUse must hold before each of the 240 ticks, and after the last tick the
        // lower door block must be air.
        for (int i = 0; i < 240; i++) {
            assertTrue(goal.canContinueToUse());
            goal.tick();
        }
        assertSame(Blocks.AIR, world.getBlockState(door).getOwner());
    }
}
