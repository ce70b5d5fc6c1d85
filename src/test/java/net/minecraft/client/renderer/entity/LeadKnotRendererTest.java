/*
 * Sets a fence two blocks ahead and one up from the block under the player, ties a lead knot to it
 * with EntityLeashKnot.create, and checks that LeadKnotRenderer draws it. The reading before is
 * taken with the fence already in place, so the rise counts only the knot.
 */
package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.EntityLeashKnot;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;

public class LeadKnotRendererTest extends GameTestBase {
	/** A lead knot tied to a fence in front of the player is drawn on the frame as its knot. */
	@Test
	public void aKnotOnAFenceIsDrawnInTheFrame() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		BlockPos fence = new BlockPos(MathHelper.floor(mc.player.posX), MathHelper.floor(mc.player.posY) + 1, MathHelper.floor(mc.player.posZ) + 2);
		mc.world.setBlockState(fence, Blocks.FENCE.getBlockState());
		launcher.frame();
		int before = drawn(150, 40, 277, 200);
		EntityLeashKnot knot = EntityLeashKnot.create(mc.world, fence);
		try {
			assertTrue(mc.getRenderManager().getEntityRenderObject(knot) instanceof LeadKnotRenderer);
			launcher.frame();
			assertTrue(drawn(150, 40, 277, 200) > before + 100);
		} finally {
			mc.world.removeEntity(knot);
			mc.world.updateEntities();
			// The fence was placed by this test, so it goes back to air once the knot is gone.
			mc.world.setBlockToAir(fence);
		}
	}
}
