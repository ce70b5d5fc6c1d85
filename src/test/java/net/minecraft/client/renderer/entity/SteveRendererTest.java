/*
 * Spawns a horse and checks that the render manager draws it with SteveRenderer. One frame must
 * raise the reading in the measured area by more than 500.
 */
package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.Horse;

public class SteveRendererTest extends GameTestBase {
	/** A mob with no renderer of its own (a spawned horse) is drawn as a biped. */
	@Test
	public void aMobWithoutItsOwnRendererIsDrawnAsABiped() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		launcher.frame();
		int before = drawn(150, 40, 277, 200);
		launcher.run("spawn " + mc.player.posX + " " + mc.player.posY + " " + (mc.player.posZ + 3.0D) + " horse");
		MobEntity mob = null;
		// Keeps the last Horse found, held as the MobEntity type the test uses.
		for (Entity entity : mc.world.loadedEntityList) {
			if (entity instanceof Horse) {
				mob = (MobEntity) entity;
			}
		}
		try {
			assertTrue(mc.getRenderManager().getEntityRenderObject(mob) instanceof SteveRenderer);
			launcher.frame();
			assertTrue(drawn(150, 40, 277, 200) > before + 500);
		} finally {
			mc.world.removeEntity(mob);
			mc.world.updateEntities();
		}
	}
}
