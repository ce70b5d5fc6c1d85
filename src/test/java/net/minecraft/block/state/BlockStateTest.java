/*
 * Builds a BlockState container for leaves from three properties and checks that it holds one
 * distinct state for each combination. It then checks that withValue changes one property, keeps
 * the others and returns a shared instance for each combination, and that without steps VARIANT
 * through its values.
 */
package net.minecraft.block.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashSet;

import net.minecraft.block.BlockLeavesBase;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.PlankType;
import net.minecraft.dispenser.Blocks;

import org.junit.Test;

public class BlockStateTest
{
    @Test
    public void containerListsEveryCombinationAndStatesChangeByProperty()
    {
        BlockState container = new BlockState(Blocks.LEAVES, LeavesBlock.VARIANT, BlockLeavesBase.CHECK_DECAY, BlockLeavesBase.DECAYABLE);
        // Four variants times two values for each of the two booleans gives 16 states.
        assertEquals(4 * 2 * 2, container.getStates().size());
        // Putting the states in a HashSet shows that no two of them are equal.
        assertEquals(16, new HashSet(container.getStates()).size());
        // The first property from getValues is check_decay, not VARIANT, so that order is not the
        // order the constructor received.
        assertEquals("check_decay", ((net.minecraft.block.properties.Property)container.getValues().iterator().next()).getName());

        NodeAttributes state = container.getDefaultState();
        NodeAttributes birch = state.withValue(LeavesBlock.VARIANT, PlankType.BIRCH);
        assertEquals(PlankType.BIRCH, birch.getSortKey(LeavesBlock.VARIANT));
        assertEquals(state.getSortKey(BlockLeavesBase.DECAYABLE), birch.getSortKey(BlockLeavesBase.DECAYABLE));
        // States are shared: going to OAK and back returns the very same birch object, so they can
        // be compared by identity.
        assertSame(birch, birch.withValue(LeavesBlock.VARIANT, PlankType.OAK).withValue(LeavesBlock.VARIANT, PlankType.BIRCH));
        // The default state has OAK as its variant, since setting OAK on birch returns it.
        assertSame(state, birch.withValue(LeavesBlock.VARIANT, PlankType.OAK));
        // without cycles to the next allowed value, wrapping from the last to the first
        assertEquals(PlankType.JUNGLE, birch.without(LeavesBlock.VARIANT).getSortKey(LeavesBlock.VARIANT));
        // From BIRCH one step gives JUNGLE and a second step wraps to OAK, so JUNGLE is the last
        // of the four values.
        assertEquals(PlankType.OAK, birch.without(LeavesBlock.VARIANT).without(LeavesBlock.VARIANT).getSortKey(LeavesBlock.VARIANT));
    }
}
