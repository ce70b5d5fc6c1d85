/*
 * Checks MoveTowardsTargetAI on a ghast in a fresh world: each onUpdateMoveHelper call pushes the
 * mob toward the point given to setMoveTo and keeps isUpdating true while the way is clear, and a
 * stone column in the path makes it stop.
 */
package net.minecraft.IlIIIlllllIllIl.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.monster.Ghast;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class GhastMoveTest {
    @Test
    public void aFlyingMobPushesTowardItsDestinationWhileTheWayIsClearAndStopsWhenBlocked() {
        World world = new World(1L);
        Ghast ghast = new Ghast(world);
        ghast.setPosition(0.5D, 80.0D, 0.5D);
        MoveTowardsTargetAI move = new MoveTowardsTargetAI(ghast);
        // A destination six blocks along +x at speed 1; one update sets motionX to 0.1 and motionZ
        // to 0.
        move.setMoveTo(6.5D, 80.0D, 0.5D, 1.0D);
        move.onUpdateMoveHelper();
        assertEquals("a tenth of a block a tick toward the destination", 0.1D, ghast.motionX, 1.0E-9D);
        assertEquals(0.0D, ghast.motionZ, 1.0E-9D);
        assertTrue(move.isUpdating());

        // Stone at x 3, z 0, from y 78 to 84, stands on the straight line between the ghast and
        // its destination.
        for (int y = 78; y <= 84; y++) {
            world.setBlockState(new BlockPos(3, y, 0), Blocks.STONE.getBlockState());
        }
        // Up to ten more updates, ending early once isUpdating turns false.
        for (int i = 0; i < 10 && move.isUpdating(); i++) {
            move.onUpdateMoveHelper();
        }
        assertFalse("a wall in the way stops the move", move.isUpdating());
    }
}
