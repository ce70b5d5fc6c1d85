/*
 * Stands the player over the block at (0, 63, 0), looking straight down. It fills an empty bucket
 * from a water source there with onItemRightClick, then empties the bucket against stone and
 * checks where the water lands.
 */
package net.minecraft.item;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.resources.BlockPos;
import org.junit.Test;

public class BucketItemTest extends GameTestBase {
	@Test
	public void bucketTakesUpTheSourceLookedAtAndPoursItOut() {
		BlockPos below = new BlockPos(0, 63, 0);
		mc.player.setPosition(0.5D, 64.0D, 0.5D);
		mc.player.rotationYaw = 0.0F;
		mc.player.rotationPitch = 90.0F;
		mc.world.setBlockState(below, Blocks.WATER.getBlockState());
		ItemStack filled = new ItemStack(Items.bucket).onItemRightClick(mc.world, mc.player);
		assertSame(Items.waterBucket, filled.getItem());
		assertTrue(mc.world.isAirBlock(below));

		mc.world.setBlockState(below, Blocks.STONE.getBlockState());
		ItemStack emptied = filled.onItemRightClick(mc.world, mc.player);
		assertSame(Items.bucket, emptied.getItem());
		// With stone below, the poured water goes to y 64, the space in front of the clicked top
		// face, and the held item returns to an empty bucket.
		assertSame(Blocks.WATER, mc.world.getBlockState(below.up()).getOwner());
		mc.world.setBlockToAir(below.up());
		// Removes the water and levels the view, so the shared world and player are not left
		// changed.
		mc.player.rotationPitch = 0.0F;
	}
}
