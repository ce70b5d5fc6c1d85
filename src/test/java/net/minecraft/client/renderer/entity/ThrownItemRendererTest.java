/*
 * Creates a snowball thrown by the player and moves it three blocks ahead and half a block up.
 * With the view tilted 30 degrees down, it checks that ThrownItemRenderer draws it over the whole
 * area.
 */
package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.entity.projectile.EntitySnowball;

public class ThrownItemRendererTest extends GameTestBase {
	/** A thrown snowball near the player is drawn on the frame as its item's sprite. */
	@Test
	public void aThrownSnowballIsDrawnAsItsSprite() {
		mc.player.rotationYaw = 0.0F;
		mc.player.rotationPitch = 30.0F;
		launcher.frame();
		int before = drawn(0, 0, 427, 240);
		EntitySnowball snowball = new EntitySnowball(mc.world, mc.player);
		snowball.setPosition(mc.player.posX, mc.player.posY + 0.5D, mc.player.posZ + 3.0D);
		mc.world.spawnEntityInWorld(snowball);
		try {
			assertTrue(mc.getRenderManager().getEntityRenderObject(snowball) instanceof ThrownItemRenderer);
			launcher.frame();
			assertTrue(drawn(0, 0, 427, 240) > before + 100);
		} finally {
			mc.world.removeEntity(snowball);
			mc.world.updateEntities();
			// The pitch returns to 0 in finally, so a failed assertion does not leave the view
			// tilted.
			mc.player.rotationPitch = 0.0F;
		}
	}
}
