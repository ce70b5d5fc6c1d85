/*
 * Spawns an arrow two blocks ahead at eye height and checks that the render manager picks
 * ArrowRenderer for it. It then compares the drawn reading for one fixed screen area before and
 * after a frame.
 */
package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.entity.projectile.EntityArrow;

public class ArrowRendererTest extends GameTestBase {
	/** An arrow in the world is drawn by the arrow renderer in the frame. */
	@Test
	public void anArrowIsDrawnInTheFrame() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		launcher.frame();
		int before = drawn(190, 90, 237, 150);
		EntityArrow arrow = new EntityArrow(mc.world, mc.player.posX, mc.player.posY + mc.player.getEyeHeight(), mc.player.posZ + 2.0D);
		// The previous yaw matches the yaw and lastTickPos equals pos, so the interpolated pose on
		// the frame is the one set here, whatever the partial tick.
		arrow.rotationYaw = arrow.prevRotationYaw = 90.0F;
		arrow.lastTickPosX = arrow.posX;
		arrow.lastTickPosY = arrow.posY;
		arrow.lastTickPosZ = arrow.posZ;
		mc.world.spawnEntityInWorld(arrow);
		try {
			assertTrue(mc.getRenderManager().getEntityRenderObject(arrow) instanceof ArrowRenderer);
			launcher.frame();
			assertTrue(drawn(190, 90, 237, 150) > before + 20);
		} finally {
			mc.world.removeEntity(arrow);
			mc.world.updateEntities();
		}
	}
}
