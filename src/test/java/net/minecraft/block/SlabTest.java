/*
 * Places slabs through the launcher's hold and use commands, then reads the placed slab's HALF and
 * variant from the world state. It also checks how the double slab blocks turn meta into state and
 * which single slab item they drop.
 */
package net.minecraft.block;

import static org.junit.Assert.*;

import java.util.Random;

import app.client.GameTestBase;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.item.Item;
import net.minecraft.resources.BlockPos;
import org.junit.Test;

public class SlabTest extends GameTestBase {
	@Test
	public void slabOnATopIsTheBottomHalfAndAgainstTheUpperSideTheTopHalf() {
		launcher.run("hold wooden_slab 6 2");
		// Using the top face of the block at y 63 puts the slab at y 64 as a bottom half.
		launcher.run("use -6 63 -14");
		NodeAttributes bottom = mc.world.getBlockState(new BlockPos(-6, 64, -14));
		assertSame(BlockSlab.SlabHalf.BOTTOM, bottom.getSortKey(BlockSlab.HALF));
		assertSame(PlankType.BIRCH, bottom.getSortKey(BlockSlab2.VARIANT));
		assertFalse("a bottom slab is no solid top", Blocks.SLAB.isTopSolid());

		// The stone at x -4 is clicked on its west side, so the new slab lands at x -5, against
		// the clicked block's side.
		mc.world.setBlockState(new BlockPos(-4, 64, -14), Blocks.STONE.getBlockState());
		launcher.run("hold stone_for_slabs 6 1");
		launcher.run("use -4 64 -14 west");
		NodeAttributes top = mc.world.getBlockState(new BlockPos(-5, 64, -14));
		assertSame(BlockSlab.SlabHalf.TOP, top.getSortKey(BlockSlab.HALF));
		assertSame(StoneSlabVariant.SAND, top.getSortKey(WoodSlab.VARIANT));
		// A top half sets bit 8 over the variant's meta, so the stored meta is SAND's meta OR 8.
		assertEquals(StoneSlabVariant.SAND.getMetadata() | 8, Blocks.STONE_FOR_SLABS.getMetaFromState(top));
	}

	@Test
	public void doubleSlabsDropTheirSingleSlabOfTheSameKind() {
		// A meta with bit 8 set still gives a double slab that drops the single SLAB item carrying
		// spruce's meta.
		NodeAttributes spruce = Blocks.DOUBLE_SLAB.getStateFromMeta(PlankType.SPRUCE.getMetadata() | 8);
		assertSame(Item.getItemFromBlock(Blocks.SLAB), Blocks.DOUBLE_SLAB.getItemDropped(spruce, new Random(0), 0));
		assertEquals(PlankType.SPRUCE.getMetadata(), Blocks.DOUBLE_SLAB.damageDropped(spruce));
		NodeAttributes seamless = Blocks.DOUBLE_WOOD_SLAB.getStateFromMeta(StoneSlabVariant.QUARTZ.getMetadata() | 8);
		// On DOUBLE_WOOD_SLAB bit 8 reads back as SEAMLESS true, and this double slab drops the
		// STONE_FOR_SLABS item.
		assertEquals(Boolean.TRUE, seamless.getSortKey(WoodSlab.SEAMLESS));
		assertSame(Item.getItemFromBlock(Blocks.STONE_FOR_SLABS), Blocks.DOUBLE_WOOD_SLAB.getItemDropped(seamless, new Random(0), 0));
	}
}
