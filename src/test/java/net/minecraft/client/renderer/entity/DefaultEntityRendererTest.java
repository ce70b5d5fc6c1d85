/*
 * Spawns a bare Entity and checks that DefaultEntityRenderer draws it. After the entity is
 * removed, the area must return exactly to its starting reading.
 */
package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.entity.Entity;

public class DefaultEntityRendererTest extends GameTestBase {
	/** An entity of a kind with no renderer of its own is drawn as its box in the frame. */
	@Test
	public void anEntityWithoutItsOwnRendererIsDrawnAsItsBox() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		launcher.frame();
		int before = drawn(200, 100, 227, 140);
		Entity entity = new Entity(mc.world);
		entity.setPosition(mc.player.posX, mc.player.posY, mc.player.posZ + 3.0D);
		entity.lastTickPosX = entity.posX;
		entity.lastTickPosY = entity.posY;
		entity.lastTickPosZ = entity.posZ;
		mc.world.spawnEntityInWorld(entity);
		try {
			assertTrue(mc.getRenderManager().getEntityRenderObject(entity) instanceof DefaultEntityRenderer);
			launcher.frame();
			assertTrue(drawn(200, 100, 227, 140) > before + 100);
		} finally {
			mc.world.removeEntity(entity);
			mc.world.updateEntities();
		}
		// The exact match after removal also shows that removeEntity followed by updateEntities
		// leaves nothing drawn behind.
		launcher.frame();
		assertEquals(before, drawn(200, 100, 227, 140));
	}
}
