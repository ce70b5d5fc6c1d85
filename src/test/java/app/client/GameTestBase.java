package app.client;

import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

import app.client.feature.Module;
import app.ui.menu.MenuItemRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.chat.ScaledResolution;
import net.minecraft.client.main.Main;

/**
 * Opens the window and starts the launcher's game once a JVM for every test class that extends it: ClientMain
 * and MenuItem keep the first Minecraft they see.
 */
public abstract class GameTestBase {
	protected static Minecraft mc;
	protected static Main launcher;

	@BeforeClass
	public static void startGame() throws Exception {
		if (mc == null) {
			Display.setDisplayMode(new DisplayMode(Main.WIDTH, Main.HEIGHT));
			Display.create();
			mc = Main.start(Files.createTempDirectory("rice").toFile());
			launcher = new Main(mc, System.out);
		}
	}

	protected static Module module(String name) {
		for (Module module : ClientMain.instance.moduleManager.modules) {
			if (module.getName().equals(name)) {
				return module;
			}
		}
		throw new AssertionError(name);
	}

	/** The shutdown save, then a start as in a new JVM (the HUD items' list is static). */
	protected static void restart() {
		ClientMain.eatAllRice();
		MenuItemRegistry.items.clear();
		ClientMain.init();
	}

	/** How many pixels of the last frame in the rectangle (GUI units, top left origin) are not the sky's colour. */
	protected static int drawn(int left, int top, int right, int bottom) {
		int scale = new ScaledResolution(mc).getScaleFactor();
		int w = (right - left) * scale;
		int h = (bottom - top) * scale;
		ByteBuffer pixels = BufferUtils.createByteBuffer(w * h * 4);
		GL11.glReadPixels(left * scale, mc.displayHeight - bottom * scale, w, h, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
		ByteBuffer sky = BufferUtils.createByteBuffer(4);
		GL11.glReadPixels(mc.displayWidth - 1, 0, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, sky);
		int count = 0;
		for (int i = 0; i < w * h * 4; i += 4) {
			if (pixels.get(i) != sky.get(0) || pixels.get(i + 1) != sky.get(1) || pixels.get(i + 2) != sky.get(2)) {
				count++;
			}
		}
		return count;
	}
}
