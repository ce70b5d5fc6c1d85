/*
 * Checks the ocelot's seat goal through the ocelot's own updates. The ocelot must sit only when
 * tamed and standing on a bed whose part is FOOT, and must stand again once moved away. Both
 * ocelots share the test's world, with their beds at x 0 and x 20 so the second bed does not
 * replace the first. Four updates are used wherever a goal has to start, so that one of them is a
 * goal-starting tick.
 */
package net.minecraft.entity.ai.goal;

import static org.junit.Assert.*;

import net.minecraft.block.BlockProperties;
import net.minecraft.block.PistonPartType;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.passive.Ocelot;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

/** The ocelot's seat goal, added by its constructor and run by its goal selector. */
public class TamedMoveToBlockGoalTest {
    private final World world = new World(1L);

    private Ocelot ocelotOnBed(int x, PistonPartType part) {
        // The bed block sits at y 0 and the ocelot at y 1, directly on top of it.
        world.setBlockState(new BlockPos(x, 0, 0), Blocks.BED.getBlockState().withValue(BlockProperties.PISTON_TYPE, part));
        Ocelot ocelot = new Ocelot(world);
        ocelot.setPosition(x + 0.5D, 1.0D, 0.5D);
        world.spawnEntityInWorld(ocelot);
        return ocelot;
    }

    private static void tick(Ocelot ocelot, int ticks) {
        for (int i = 0; i < ticks; i++) {
            ocelot.updateEntityActionState();
        }
    }

    @Test
    public void aTamedOcelotSitsOnABedsFootOnlyWhileAboveIt() {
        Ocelot ocelot = ocelotOnBed(0, PistonPartType.FOOT);
        tick(ocelot, 4);
        assertFalse("an untamed ocelot does not take a seat", ocelot.isSitting());

        ocelot.setTamed(true);
        tick(ocelot, 4);
        assertTrue(ocelot.isSitting());

        // Moved 5 blocks along both x and z, off the bed; one update must be enough for it to
        // stand.
        ocelot.setPosition(5.5D, 1.0D, 5.5D);
        tick(ocelot, 1);
        assertFalse("away from its seat it stands", ocelot.isSitting());

        Ocelot onHead = ocelotOnBed(20, PistonPartType.HEAD);
        onHead.setTamed(true);
        tick(onHead, 4);
        assertFalse("a bed's head is no seat", onHead.isSitting());
    }
}
