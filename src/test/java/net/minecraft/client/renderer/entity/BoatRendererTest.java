/*
 * Places a boat three blocks ahead and checks that BoatRenderer is chosen for it. One frame must
 * then raise the drawn reading in the measured area by more than 500.
 */
package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.entity.painting.EntityBoat;

public class BoatRendererTest extends GameTestBase {
	/** A boat in the world is drawn by the boat renderer as its floor and walls. */
	@Test
	public void aBoatIsDrawnInTheFrame() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		launcher.frame();
		int before = drawn(150, 60, 277, 180);
		EntityBoat boat = new EntityBoat(mc.world, mc.player.posX, mc.player.posY, mc.player.posZ + 3.0D);
		// Copying pos into lastTickPos makes the interpolated position on the frame the spawn
		// point.
		boat.lastTickPosX = boat.posX;
		boat.lastTickPosY = boat.posY;
		boat.lastTickPosZ = boat.posZ;
		mc.world.spawnEntityInWorld(boat);
		try {
			assertTrue(mc.getRenderManager().getEntityRenderObject(boat) instanceof BoatRenderer);
			launcher.frame();
			assertTrue(drawn(150, 60, 277, 180) > before + 500);
		} finally {
			mc.world.removeEntity(boat);
			mc.world.updateEntities();
		}
	}
}
