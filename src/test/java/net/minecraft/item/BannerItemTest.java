/*
 * Uses launcher commands to place red banners from a stack of two. Used on top of a block with the
 * player at yaw 0, it places a standing banner with rotation 8 and the stack's colour in its tile
 * entity. Used on the east side of a block, it places a wall banner facing east. After both
 * placements the hand is empty; the test also checks the red banner's display-name key.
 */
package net.minecraft.item;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.block.BlockLadder;
import net.minecraft.block.BlockStandingSign;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.BannerTileEntity;
import org.junit.Test;

public class BannerItemTest extends GameTestBase {
	@Test
	public void bannerStandsTurnedToThePlayerOrHangsOnAWallWithTheStacksColour() {
		// Yaw 0 fixes the player's facing, which the standing banner's rotation is checked
		// against.
		mc.player.rotationYaw = 0.0F;
		launcher.run("hold banner 6 " + DyeColor.RED.getInvertedMeta());
		// Two banners, so both placements come from one stack and the hand is empty afterwards.
		mc.player.getHeldItem().count = 2;
		launcher.run("use 12 63 12");
		// Using the top of the block at y = 63 places the banner one above it, at y = 64.
		BlockPos standing = new BlockPos(12, 64, 12);
		assertSame(Blocks.STANDING_BANNER, mc.world.getBlockState(standing).getOwner());
		assertEquals(8, mc.world.getBlockState(standing).getSortKey(BlockStandingSign.ROTATION));
		assertEquals(DyeColor.RED.getInvertedMeta(), ((BannerTileEntity) mc.world.getTileEntity(standing)).getBaseColor());

		launcher.run("use 15 63 0 east");
		// Using the east face of the block at x = 15 puts the wall banner at x = 16.
		assertSame(Facing.EAST, mc.world.getBlockState(new BlockPos(16, 63, 0)).getSortKey(BlockLadder.FACING));
		assertNull(mc.player.getHeldItem());
		assertEquals("item.banner.red.name", new ItemStack(net.minecraft.dispenser.Items.banner, 1, DyeColor.RED.getInvertedMeta()).getDisplayName());
	}
}
