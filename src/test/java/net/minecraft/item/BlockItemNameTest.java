/*
 * Builds stacks of several multi-variant blocks, each with one variant's metadata, and checks that
 * the stack's unlocalized name ends with that variant's suffix. Item.registerItems() runs before
 * any stack is built. It also checks how getMetadata maps a stack's metadata, both for a block
 * item and for a plain item.
 */
package net.minecraft.item;

import static org.junit.Assert.*;

import net.minecraft.block.ItemRegistry;
import net.minecraft.block.PlankType;
import net.minecraft.block.StoneSlabVariant;
import net.minecraft.block.TallGrassType;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import org.junit.Test;

public class BlockItemNameTest {
	@Test
	public void blockItemsNameEachKindAfterTheStacksMetadata() {
		Item.registerItems();
		assertTrue(new ItemStack(Blocks.PLANKS, 1, PlankType.BIRCH.getMetadata()).getUnlocalizedName().endsWith(".birch"));
		// The log item reads its variant from a PlankType metadata value as well, so jungle names
		// the log ".jungle".
		assertTrue(new ItemStack(Blocks.LOG, 1, PlankType.JUNGLE.getMetadata()).getUnlocalizedName().endsWith(".jungle"));
		assertTrue(new ItemStack(Blocks.TALLGRASS, 1, TallGrassType.FERN.getMetadata()).getUnlocalizedName().endsWith(".fern"));
		assertTrue(new ItemStack(Blocks.STONE, 1, ItemRegistry.DIORITE.getMetadata()).getUnlocalizedName().endsWith(".diorite"));
		ItemStack slab = new ItemStack(Blocks.STONE_FOR_SLABS, 1, StoneSlabVariant.QUARTZ.getMetadata());
		assertTrue(slab.getUnlocalizedName().endsWith(".quartz"));
		// The slab item hands the stack's metadata back unchanged, so the quartz value that went
		// in comes out again.
		assertEquals(StoneSlabVariant.QUARTZ.getMetadata(), slab.getItem().getMetadata(slab.getMetadata()));
		// The stick maps any metadata to 0: 5 in, 0 out.
		assertEquals(0, Items.stick.getMetadata(5));
		assertTrue(new ItemStack(Blocks.RED_FLOWER, 1, 2).getUnlocalizedName().endsWith(".allium"));
		assertTrue(new ItemStack(Blocks.YELLOW_FLOWER, 1, 0).getUnlocalizedName().endsWith(".dandelion"));
	}
}
