/*
 * Builds a ring of end portal frames at y 70 with one frame still empty. It sets an eye into that
 * frame through the launcher's hold and use commands and checks that the portal fills the ring. A
 * second test throws eyes with onItemRightClick, first with no stronghold start recorded and then
 * with one placed in mc.world.structureStarts, which the test fills and clears itself.
 */
package net.minecraft.item;

import static org.junit.Assert.*;

import java.util.Collections;

import app.client.GameTestBase;
import net.minecraft.block.BlockEndPortalFrame;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.painting.EntityEyeOfEnder;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import org.junit.Test;

public class EnderEyeTest extends GameTestBase {
	/**
	 * Places one frame at height 70, always facing south, with its eye flag set as given.
	 */
	private void frame(int x, int z, boolean eye) {
		mc.world.setBlockState(new BlockPos(x, 70, z), Blocks.END_PORTAL_FRAME.getBlockState().withValue(BlockEndPortalFrame.FACING, Facing.SOUTH).withValue(BlockEndPortalFrame.EYE, eye));
	}

	@Test
	public void eyeSetInTheLastFrameOpensThePortalInsideTheRing() {
		// For i from -1 to 1 this lays the south row at z 24 over x 19 to 21, and the west and
		// east columns at x 18 and x 22 over z 20 to 22. That leaves the interior at x 19 to 21, z
		// 21 to 23.
		for (int i = -1; i <= 1; i++) {
			frame(20 + i, 24, true);
			frame(18, 21 + i + 1, true);
			frame(22, 21 + i + 1, true);
		}
		frame(19, 20, true);
		frame(21, 20, true);
		// The north row at z 20 has eyes on both sides and an empty middle frame, the one the eye
		// is then set into.
		frame(20, 20, false);
		launcher.run("hold ender_eye 4");
		launcher.run("use 20 70 20");
		assertTrue((Boolean) mc.world.getBlockState(new BlockPos(20, 70, 20)).getSortKey(BlockEndPortalFrame.EYE));
		assertNull(mc.player.getHeldItem());
		// (19, 70, 21) and (21, 70, 23) are opposite corners of the interior, so the portal covers
		// the whole 3 by 3 space.
		assertSame(Blocks.END_PORTAL, mc.world.getBlockState(new BlockPos(19, 70, 21)).getOwner());
		assertSame(Blocks.END_PORTAL, mc.world.getBlockState(new BlockPos(21, 70, 23)).getOwner());
	}

	@Test
	public void thrownEyeFliesTowardTheNearestStronghold() {
		ItemStack eyes = new ItemStack(Items.enderEye, 2);
		mc.player.rotationPitch = -90.0F;
		// The entity count before any throw, used both to show that nothing spawned and to find
		// the new eye by its index.
		int entities = mc.world.loadedEntityList.size();
		eyes.onItemRightClick(mc.world, mc.player);
		// With no stronghold start recorded, the throw adds no entity.
		assertEquals(entities, mc.world.loadedEntityList.size());

		mc.world.structureStarts.put("Stronghold", Collections.singletonList(new BlockPos(500, 30, -200)));
		eyes.onItemRightClick(mc.world, mc.player);
		// Cleared at once so the stronghold entry does not remain in the shared world.
		mc.world.structureStarts.clear();
		// Only the throw that found a target used an eye: 2 became 1.
		assertEquals(1, eyes.count);
		EntityEyeOfEnder eye = (EntityEyeOfEnder) mc.world.loadedEntityList.get(entities);
		assertEquals(new BlockPos(500, 30, -200), eye.target);
		mc.player.rotationPitch = 0.0F;
		mc.world.loadedEntityList.clear();
	}
}
