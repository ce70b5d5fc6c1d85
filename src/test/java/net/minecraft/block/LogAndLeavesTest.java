/*
 * Checks that removing a log flags leaves for decay only within reach, and that leaves and LOG2
 * states convert to metadata and back.
 */
package net.minecraft.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class LogAndLeavesTest
{
    @Test
    public void breakingALogFlagsLeavesWithinFourBlocksForDecay()
    {
        World world = new World();
        BlockPos log = new BlockPos(0, 64, 0);
        // Leaves start with CHECK_DECAY false, 4 and 5 blocks east; removing the log flags only
        // the one at 4.
        NodeAttributes settled = Blocks.LEAVES.getBlockState().withValue(LeavesBlock.CHECK_DECAY, Boolean.FALSE);
        world.setBlockState(log, Blocks.LOG2.getBlockState());
        world.setBlockState(log.east(4), settled);
        world.setBlockState(log.east(5), settled);

        world.setBlockToAir(log);
        assertEquals(Boolean.TRUE, world.getBlockState(log.east(4)).getSortKey(LeavesBlock.CHECK_DECAY));
        assertEquals(Boolean.FALSE, world.getBlockState(log.east(5)).getSortKey(LeavesBlock.CHECK_DECAY));
    }

    @Test
    public void newLeavesAndLogsConvertMetaAndStateBothWays()
    {
        BlockLeaves leaves = new BlockLeaves();
        // Meta 9 is 1 | 8: the low bits give dark oak and bit 8 gives CHECK_DECAY; DECAYABLE is
        // also true, and the state writes back as 9.
        NodeAttributes darkOak = leaves.getStateFromMeta(1 | 8);
        assertSame(PlankType.DARK_OAK, darkOak.getSortKey(BlockLeaves.VARIANT));
        assertEquals(Boolean.TRUE, darkOak.getSortKey(BlockLeavesBase.CHECK_DECAY));
        assertEquals(Boolean.TRUE, darkOak.getSortKey(BlockLeavesBase.DECAYABLE));
        assertEquals(9, leaves.getMetaFromState(darkOak));

        for (int meta = 0; meta < 16; ++meta)
        {
            // Only metadata whose low two bits are 0 or 1 is checked: 0, 1, 4, 5, 8, 9, 12 and 13.
            if ((meta & 3) < 2)
            {
                assertEquals(meta, Blocks.LOG2.getMetaFromState(Blocks.LOG2.getStateFromMeta(meta)));
            }
        }
    }
}
