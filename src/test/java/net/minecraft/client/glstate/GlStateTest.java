package net.minecraft.client.glstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

import app.client.GameTestBase;

public class GlStateTest extends GameTestBase {
	/** The state holders keep what the manager last switched, and OpenGL follows. */
	@Test
	public void theHoldersKeepTheSwitchedState() {
		GlStateManager.disableCull();
		assertFalse(GlStateManager.cullState.capability.currentState);
		assertFalse(GL11.glIsEnabled(GL11.GL_CULL_FACE));
		GlStateManager.enableFog();
		assertTrue(GlStateManager.fogState.capability.currentState && GL11.glIsEnabled(GL11.GL_FOG));
		GlStateManager.disableFog();
		GlStateManager.depthMask(false);
		assertFalse(GlStateManager.depthState.enabled);
		GlStateManager.depthMask(true);
		assertEquals(GL11.GL_BACK, GlStateManager.cullState.mode);
	}

	/** The frame sets the camera from the player's turn: looking along -x the camera's right is +z. */
	@Test
	public void theFrameTurnsTheCameraWithThePlayer() {
		mc.player.rotationYaw = 90.0F;
		mc.player.rotationPitch = 0.0F;
		launcher.frame();
		mc.player.rotationYaw = 0.0F;
		assertEquals(0.0F, CameraView.getLookX(), 1.0E-4F);
		assertEquals(1.0F, CameraView.getLookZ(), 1.0E-4F);
		assertEquals(1.0F, CameraView.getLookY(), 1.0E-4F);
		assertEquals(0.0D, CameraView.getPosition().lengthVector(), 0.2D);
	}
}
