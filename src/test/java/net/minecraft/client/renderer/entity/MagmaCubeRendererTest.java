/*
 * Spawns a magma cube three blocks ahead with the view tilted 30 degrees down and checks that
 * MagmaCubeRenderer draws it. It then sets the squish factor negative and expects a larger
 * reading, measured over the whole area from 0,0 to 427,240.
 */
package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.MagmaCube;

public class MagmaCubeRendererTest extends GameTestBase {
	/** A spawned magma cube is drawn on the frame as its cube, and squashed it is drawn wider. */
	@Test
	public void aSpawnedMagmaCubeIsDrawnAndWidensWhenSquashed() {
		mc.player.rotationYaw = 0.0F;
		mc.player.rotationPitch = 30.0F;
		launcher.frame();
		int before = drawn(0, 0, 427, 240);
		launcher.run("spawn " + mc.player.posX + " " + mc.player.posY + " " + (mc.player.posZ + 3.0D) + " magma_cube");
		MagmaCube cube = null;
		for (Entity entity : mc.world.loadedEntityList) {
			if (entity instanceof MagmaCube) {
				cube = (MagmaCube) entity;
			}
		}
		try {
			assertTrue(mc.getRenderManager().getEntityRenderObject(cube) instanceof MagmaCubeRenderer);
			launcher.frame();
			int still = drawn(0, 0, 427, 240);
			assertTrue(still > before + 200);
			// Setting both the current and previous squish factor keeps the interpolated value at
			// -0.5 on the frame, so the result does not depend on the partial tick.
			cube.squishFactor = cube.prevSquishFactor = -0.5F;
			launcher.frame();
			assertTrue(drawn(0, 0, 427, 240) > still);
		} finally {
			mc.world.removeEntity(cube);
			mc.world.updateEntities();
			// Restores the pitch this test changed, even when an assertion fails.
			mc.player.rotationPitch = 0.0F;
		}
	}
}
