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
}
