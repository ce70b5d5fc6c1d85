/*
 * Checks how the red sandstone single and double slabs read metadata 8, and which item the double
 * slab drops.
 */
package net.minecraft.block;

import static org.junit.Assert.*;

import java.util.Random;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;

import org.junit.Test;

public class RedSandstoneSlabTest {
    @Test
    public void flagBitIsTheTopHalfForASingleSlabAndSeamlessForADoubleOne() {
        // For the single slab, meta 8 is the top half and writes back as 8.
        NodeAttributes top = Blocks.RED_SANDSTONE_SLAB.getStateFromMeta(8);
        assertSame(BlockSlab.SlabHalf.TOP, top.getSortKey(BlockSlab.HALF));
        assertEquals(8, Blocks.RED_SANDSTONE_SLAB.getMetaFromState(top));
        // For the double slab the same meta sets SEAMLESS and also writes back as 8.
        NodeAttributes seamless = Blocks.DOUBLE_RED_SANDSTONE_SLAB.getStateFromMeta(8);
        assertEquals(Boolean.TRUE, seamless.getSortKey(RedSandstoneBlock.SEAMLESS));
        assertEquals(8, Blocks.DOUBLE_RED_SANDSTONE_SLAB.getMetaFromState(seamless));
    }

    @Test
    public void doubleSlabDropsTheSingleSlabItem() {
        assertNotNull("the item registry fills when Items loads", Items.stick);
        NodeAttributes seamless = Blocks.DOUBLE_RED_SANDSTONE_SLAB.getStateFromMeta(8);
        // The double slab drops the single red sandstone slab item.
        Item dropped = Blocks.DOUBLE_RED_SANDSTONE_SLAB.getItemDropped(seamless, new Random(0), 0);
        assertNotNull(dropped);
        assertSame(Item.getItemFromBlock(Blocks.RED_SANDSTONE_SLAB), dropped);
    }
}
