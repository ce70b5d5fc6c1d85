/*
 * Spawns a blaze three blocks ahead with the launcher's spawn command. One test checks that it is
 * drawn by BlazeRenderer. The other checks that rendering it with a lead leaves the modelview
 * stack depth unchanged. Each test removes the blaze in finally, and updateEntities then drops it
 * from the loaded list.
 */
package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

import app.client.GameTestBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.Blaze;

public class BlazeRendererTest extends GameTestBase {
	/**
	 * Returns the first blaze in the loaded list after the spawn command, and fails the test if
	 * there is none.
	 */
	private static Blaze spawnBlaze() {
		launcher.run("spawn " + mc.player.posX + " " + mc.player.posY + " " + (mc.player.posZ + 3.0D) + " blaze");
		for (Entity entity : mc.world.loadedEntityList) {
			if (entity instanceof Blaze) {
				return (Blaze) entity;
			}
		}
		throw new AssertionError("no blaze spawned");
	}

	/** A spawned blaze is drawn on the frame through the living renderer: its core and rods. */
	@Test
	public void aSpawnedBlazeIsDrawnInTheFrame() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		launcher.frame();
		int before = drawn(150, 40, 277, 200);
		Blaze blaze = spawnBlaze();
		try {
			assertTrue(mc.getRenderManager().getEntityRenderObject(blaze) instanceof BlazeRenderer);
			launcher.frame();
			assertTrue(drawn(150, 40, 277, 200) > before + 500);
		} finally {
			mc.world.removeEntity(blaze);
			mc.world.updateEntities();
		}
	}

	/** Drawing a mob with its lead to the holder leaves the matrix stack as it found it. */
	@Test
	public void drawingALeashedMobLeavesTheMatrixStackBalanced() {
		Blaze blaze = spawnBlaze();
		try {
			blaze.setLeashHolder(mc.player, false);
			// Sets the render manager's view from the player, since renderEntityAt is called
			// directly here and not inside a frame.
			mc.getRenderManager().cacheActiveRenderInfo(mc.player);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glPushMatrix();
			// The depth is read after this test's own push, so any push the leash drawing leaves
			// unpopped shows as a larger depth at the assertion.
			int depth = GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH);
			mc.getRenderManager().renderEntityAt(blaze, 0.0D, -1.0D, 3.0D, 0.0F, 1.0F);
			assertEquals(depth, GL11.glGetInteger(GL11.GL_MODELVIEW_STACK_DEPTH));
			GL11.glPopMatrix();
		} finally {
			mc.world.removeEntity(blaze);
			mc.world.updateEntities();
		}
	}
}
