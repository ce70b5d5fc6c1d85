/*
 * Checks redstone behaviour in a bare World built by wireRow: a stone floor, three wires and a
 * stone block at the end of the row. The first test puts a redstone block at x 0, reads each
 * wire's POWER through power() and the end block's indirect power, then removes the source and
 * expects all of it to drop to zero. The second test replaces the end stone with a west-facing
 * repeater and steps scheduled updates with tickUpdates to watch it switch on.
 */
package net.minecraft.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

import org.junit.Test;

public class RedstoneTest
{
    private static BlockPos at(int x)
    {
        // Every position shares y 64 and z 0, so only x varies; the floor lies one below, at y 63.
        return new BlockPos(x, 64, 0);
    }

    /** Stone floor under x 0..6, wire on x 1..3. */
    private static World wireRow()
    {
        World world = new World();
        for (int x = 0; x <= 6; ++x)
        {
            world.setBlockState(at(x).down(), Blocks.STONE.getBlockState());
        }
        for (int x = 1; x <= 3; ++x)
        {
            world.setBlockState(at(x), Blocks.REDSTONE_WIRE.getBlockState());
        }
        // The stone at x 4 comes right after the last wire at x 3, and is the block whose indirect
        // power the first test reads.
        world.setBlockState(at(4), Blocks.STONE.getBlockState());
        return world;
    }

    private static int power(World world, int x)
    {
        // Reads the POWER property of the current state; the cast assumes the block at x is wire,
        // as it is for x 1 to 3.
        return (Integer)world.getBlockState(at(x)).getSortKey(RedstoneWireBlock2.POWER);
    }

    @Test
    public void wireCarriesPowerLosingOnePerStepAndPowersTheBlockItRunsInto()
    {
        World world = wireRow();
        world.setBlockState(at(0), Blocks.REDSTONE_BLOCK.getBlockState());
        // The wire next to the source gets 15 and each further wire one less: x 1 is 15, x 2 is
        // 14, x 3 is 13.
        assertEquals(15, power(world, 1));
        assertEquals(14, power(world, 2));
        assertEquals(13, power(world, 3));
        // The stone the row runs into reports the 13 carried by the wire at x 3.
        assertEquals(13, world.isBlockIndirectlyGettingPowered(at(4)));
        // Meta 4 must map to a wire state and back to 4 unchanged.
        assertEquals(4, Blocks.REDSTONE_WIRE.getMetaFromState(Blocks.REDSTONE_WIRE.getStateFromMeta(4)));

        // Removing the source must clear the whole line, not just the wire beside it.
        world.setBlockToAir(at(0));
        assertEquals(0, power(world, 1));
        assertEquals(0, power(world, 3));
        assertEquals(0, world.isBlockIndirectlyGettingPowered(at(4)));
    }

    @Test
    public void repeaterSwitchesOnAfterItsDelay()
    {
        World world = wireRow();
        world.setBlockToAir(at(4));
        // The test expects this WEST-facing repeater to take power from the wire at x 3 and pass
        // it into the stone at x 5.
        world.setBlockState(at(4), Blocks.UNPOWERED_REPEATER.getBlockState().withValue(BlockDirectional.FACING, Facing.WEST));
        world.setBlockState(at(5), Blocks.STONE.getBlockState());
        world.setBlockState(at(0), Blocks.REDSTONE_BLOCK.getBlockState());
        assertSame(Blocks.UNPOWERED_REPEATER, world.getBlockState(at(4)).getOwner());

        // One round of scheduled updates leaves the repeater unpowered; it switches only after the
        // second round.
        world.tickUpdates();
        assertSame(Blocks.UNPOWERED_REPEATER, world.getBlockState(at(4)).getOwner());
        world.tickUpdates();
        assertSame(Blocks.POWERED_REPEATER, world.getBlockState(at(4)).getOwner());
        // The powered repeater gives the stone full strength 15, even though its input wire
        // carries only 13.
        assertEquals(15, world.isBlockIndirectlyGettingPowered(at(5)));
    }
}
