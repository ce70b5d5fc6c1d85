package app.proximity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import app.client.GameTestBase;

/**
 * The frame-time chart of the debug screen through the launcher: off without the debug screen, drawn
 * (with its 60 and 30 FPS lines, 83 and 166 pixels up, in rows 82 and 165) once it is on.
 */
public class FrameProfilerTest extends GameTestBase {

	/** The red value of one window pixel, counted from the bottom left. */
	static int red(int x, int y) {
		ByteBuffer pixel = BufferUtils.createByteBuffer(4);
		GL11.glReadPixels(x, y, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
		return pixel.get(0) & 255;
	}

	@Test
	public void chartDrawsOnlyWithTheDebugScreenOn() {
		mc.displayGuiScreen(null);
		mc.gameSettings.showDebugInfo = false;
		launcher.frame();
		launcher.frame();
		assertFalse(FrameProfiler.isActive());
		assertTrue(red(400, 82) != 196 || red(400, 165) != 196);

		launcher.run("debug");
		assertTrue(mc.gameSettings.showDebugInfo);
		for (int i = 0; i < 4; i++) {
			launcher.frame();
		}
		assertTrue(FrameProfiler.isActive());
		assertEquals(196, red(400, 82));
		assertEquals(196, red(400, 165));
		assertTrue(red(600, 82) != 196);

		launcher.run("debug");
		launcher.frame();
		assertFalse(FrameProfiler.isActive());
	}

	@Test
	public void framesTimeTheirPhasesIntoColouredSegments() {
		mc.displayGuiScreen(null);
		mc.gameSettings.showDebugInfo = false;
		launcher.run("debug");
		for (int i = 0; i < 8; i++) {
			launcher.frame();
		}
		// The HUD and screen phase is red (a, 0, 0), the world pass blue (0, 0, a); the grey frame bar alone is neither.
		int segments = 0;
		ByteBuffer pixels = BufferUtils.createByteBuffer(230 * 100 * 4);
		GL11.glReadPixels(0, 0, 230, 100, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		for (int i = 0; i < 230 * 100 * 4; i += 4) {
			int r = pixels.get(i) & 255, g = pixels.get(i + 1) & 255, b = pixels.get(i + 2) & 255;
			segments += g == 0 && (r >= 155 && b == 0 || b >= 155 && r == 0) ? 1 : 0;
		}
		assertTrue(segments > 0);
		launcher.run("debug");
		launcher.frame();
	}
}
