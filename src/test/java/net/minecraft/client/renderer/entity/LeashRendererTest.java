/*
 * Spawns a lightning bolt twenty blocks ahead and checks both its type and that the render manager
 * maps it to LeashRenderer. It then draws two frames and requires the same reading from each.
 */
package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.LightningBolt;

public class LeashRendererTest extends GameTestBase {
	/** A bolt spawned before the player is drawn by the lightning renderer, in the same shape on every frame. */
	@Test
	public void aSpawnedBoltIsDrawnTheSameOnEveryFrame() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		launcher.frame();
		int before = drawn(150, 40, 277, 200);
		launcher.run("spawn " + mc.player.posX + " " + mc.player.posY + " " + (mc.player.posZ + 20.0D) + " lightning");
		// Takes the last entry of the loaded list as the bolt just spawned; the instanceof check
		// below confirms it.
		Entity bolt = mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
		try {
			assertTrue(bolt instanceof LightningBolt);
			assertTrue(mc.getRenderManager().getEntityRenderObject(bolt) instanceof LeashRenderer);
			launcher.frame();
			int first = drawn(150, 40, 277, 200);
			launcher.frame();
			assertTrue(first > before + 500);
			// Equal readings on consecutive frames show the drawn shape does not change from frame
			// to frame.
			assertEquals(first, drawn(150, 40, 277, 200));
		} finally {
			mc.world.removeEntity(bolt);
			mc.world.updateEntities();
		}
	}
}
