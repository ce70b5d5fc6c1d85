/*
 * Checks a cauldron filled by a water bucket and lowered one level by a glass bottle, and a
 * detector rail powered by a chest minecart, in the GameTestBase client world.
 */
package net.minecraft.block;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.painting.MinecartChest;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.stats.StatList;
import org.junit.Test;

public class CauldronAndDetectorRailTest extends GameTestBase {
	@Test
	public void aBucketFillsTheCauldronAndABottleTakesALevel() {
		BlockPos cauldron = new BlockPos(-3, 64, 12);
		mc.world.setBlockState(cauldron, Blocks.CAULDRON.getBlockState());
		// The bucket fills the cauldron to level 3, comes back empty, and the fill stat reads 1.
		launcher.run("hold water_bucket 8");
		launcher.run("use -3 64 12");
		assertEquals(3, mc.world.getBlockState(cauldron).getSortKey(BlockCauldron.LEVEL));
		assertSame(Items.bucket, mc.player.getHeldItem().getItem());
		assertEquals(1, mc.player.getStat(StatList.CAULDRON_FILLED));
		// A bottle takes one level: level 2, comparator 2, and a potion in the inventory.
		launcher.run("hold glass_bottle 8");
		launcher.run("use -3 64 12");
		assertEquals(2, mc.world.getBlockState(cauldron).getSortKey(BlockCauldron.LEVEL));
		assertEquals(2, Blocks.CAULDRON.getComparatorInputOverride(mc.world, cauldron));
		assertTrue(mc.player.inventory.hasItemStack(new ItemStack(Items.potion)));
	}

	@Test
	public void aMinecartOnTheDetectorRailPowersItUntilItLeaves() {
		BlockPos rail = new BlockPos(14, 64, 6);
		mc.world.setBlockState(rail, Blocks.DETECTOR_RAIL.getBlockState());
		MinecartChest cart = new MinecartChest(mc.world, 14.5D, 64.0D, 6.5D);
		mc.world.spawnEntityInWorld(cart);
		// Calls the collision directly instead of moving the cart; the rail turns powered and the
		// block east of it gets power 15.
		Blocks.DETECTOR_RAIL.onEntityCollidedWithBlock(mc.world, rail, mc.world.getBlockState(rail), cart);
		assertEquals(Boolean.TRUE, mc.world.getBlockState(rail).getSortKey(BlockRailDetector.POWERED));
		assertEquals(15, mc.world.isBlockIndirectlyGettingPowered(rail.east()));
		// With the cart gone, 21 ticks later the rail is no longer powered.
		cart.setDead();
		launcher.run("tick 21");
		assertEquals(Boolean.FALSE, mc.world.getBlockState(rail).getSortKey(BlockRailDetector.POWERED));
	}
}
