package app.proximity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import app.client.GameTestBase;
import net.minecraft.client.chat.ButtonWidget;
import net.minecraft.client.chat.ScaledResolution;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.settings.GameSettings.Options;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.I18n;

/**
 * The add-on's screens through the launcher (window 854x480, GUI scale 2: 427x240 units): the performance
 * and quality options with their cycling buttons, slider and tooltips; the message screen; right clicks.
 */
public class OptionsScreensTest extends GameTestBase {

	/** The brightness (red + green + blue) of one pixel of the last frame, at GUI units from the top left. */
	static int brightness(int x, int y) {
		int scale = new ScaledResolution(mc).getScaleFactor();
		ByteBuffer pixel = BufferUtils.createByteBuffer(4);
		GL11.glReadPixels(x * scale, mc.displayHeight - y * scale - 1, 1, 1, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixel);
		return (pixel.get(0) & 255) + (pixel.get(1) & 255) + (pixel.get(2) & 255);
	}

	@Test
	public void performanceScreenCyclesAnOptionShowsItsTooltipAndSavesOnDone() throws Exception {
		mc.displayGuiScreen(null);
		I18n.add("of.options.SMOOTH_FPS.tooltip.1", "Keeps the frame rate even.");
		launcher.run("menu performance");
		assertTrue(mc.currentScreen instanceof PerformanceOptionsScreen);
		assertEquals(8, mc.currentScreen.buttons.size());
		int before = mc.gameSettings.getOptionValue(Options.SMOOTH_FPS);

		// The first option sits at width/2 - 155, height/6 - 12 = 58, 28.
		launcher.run("click 60 30");
		assertEquals(1 - before, mc.gameSettings.getOptionValue(Options.SMOOTH_FPS));
		assertEquals(mc.gameSettings.getOptionLabel(Options.SMOOTH_FPS), mc.currentScreen.buttons.get(0).displayString);
		launcher.run("release");

		// Resting on the option draws its tooltip box after 700 ms, below the option rows.
		launcher.frame();
		int plain = brightness(80, 160);
		Thread.sleep(750);
		launcher.frame();
		assertTrue(brightness(80, 160) < plain);

		// Done (height/6 + 179) saves the options and goes back to the screen it came from.
		launcher.run("click 213 225");
		assertNull(mc.currentScreen);
		String saved = new String(Files.readAllBytes(new File(mc.mcDataDir, "optionsof.txt").toPath()), "UTF-8");
		assertTrue(saved.contains("SMOOTH_FPS:" + (1 - before)));
	}

	@Test
	public void qualityScreenSlidesAntialiasingAndCyclesGrassKeepingItsLayout() {
		mc.displayGuiScreen(null);
		launcher.run("menu quality");
		assertTrue(mc.currentScreen instanceof QualityOptionsScreen);
		assertEquals(18, mc.currentScreen.buttons.size());

		// AA_LEVEL (the fourth option) is the slider at 218, 49; its middle is half the maximum, 8.
		launcher.run("click 293 55");
		launcher.frame();
		launcher.run("release");
		assertEquals(8.0F, mc.gameSettings.getOptionFloatValue(Options.AA_LEVEL), 0.2F);
		assertTrue(mc.currentScreen.buttons.get(3).displayString.endsWith(": 8"));

		// BETTER_GRASS (the seventh option) cycles OFF, Fast, Fancy; the screen is laid out again.
		int grass = mc.gameSettings.getOptionValue(Options.BETTER_GRASS);
		launcher.run("click 60 95");
		assertEquals((grass + 1) % 3, mc.gameSettings.getOptionValue(Options.BETTER_GRASS));
		assertEquals(18, mc.currentScreen.buttons.size());
		assertEquals(mc.gameSettings.getOptionLabel(Options.BETTER_GRASS), mc.currentScreen.buttons.get(6).displayString);
		launcher.frame();
		mc.displayGuiScreen(null);
	}

	@Test
	public void anOptionChangedOnTheQualityScreenIsReadBackAtTheNextStart() {
		mc.displayGuiScreen(null);
		launcher.run("menu quality");
		int before = mc.gameSettings.getOptionValue(Options.RANDOM_MOBS);
		launcher.run("click 218 70");
		launcher.run("click 213 225");
		// A new start reads the settings file the done button wrote.
		GameSettings restarted = new GameSettings();
		restarted.loadOptions();
		assertEquals(1 - before, restarted.getOptionValue(Options.RANDOM_MOBS));
		assertEquals(mc.gameSettings.getOptionLabel(Options.RANDOM_MOBS), restarted.getOptionLabel(Options.RANDOM_MOBS));
	}

	@Test
	public void badLinesInTheOptionsFileAreSkippedAndTheRestRead() throws Exception {
		int clear = mc.gameSettings.getOptionValue(Options.CLEAR_WATER);
		mc.gameSettings.setOptionFloatValue(Options.CLEAR_WATER, 0);
		Files.write(new File(mc.mcDataDir, "optionsof.txt").toPath(), "NOT_AN_OPTION:1\nCUSTOM_COLORS:abc\nDYNAMIC_LIGHTS:7\nCLEAR_WATER:1\n".getBytes("UTF-8"));
		mc.gameSettings.loadOptions();
		assertEquals(1, mc.gameSettings.getOptionValue(Options.CLEAR_WATER));
		mc.displayGuiScreen(null);
		launcher.run("menu quality");
		assertEquals(200, mc.currentScreen.buttons.get(17).id);
		mc.gameSettings.setOptionFloatValue(Options.CLEAR_WATER, clear);
		mc.displayGuiScreen(null);
	}

	@Test
	public void theScreensShowTheShippedLanguageAndTooltips() throws Exception {
		// The resources reloaded (as the game does on a pack change), so the start's language is back whatever ran before.
		mc.getResourceManager().setResourcePacks(new ArrayList<>(mc.getResourceManager().getResourcePacks()));
		mc.displayGuiScreen(null);
		launcher.run("menu quality");
		assertEquals("Quality Settings", ((QualityOptionsScreen) mc.currentScreen).title);
		assertTrue(mc.currentScreen.buttons.get(0).displayString.startsWith("Mipmap Levels: "));
		assertEquals("Done", mc.currentScreen.buttons.get(17).displayString);

		// Resting on Mipmap Type (218, 28) draws its tooltip box below the option rows.
		launcher.run("move 220 30");
		launcher.frame();
		int plain = brightness(80, 160);
		Thread.sleep(750);
		launcher.frame();
		assertTrue(brightness(80, 160) < plain);
		mc.displayGuiScreen(null);
	}

	@Test
	public void clearWaterOnLowersWatersOpacityOnTheServerWorldsNextTick() {
		assertEquals(3, Blocks.WATER.getLightOpacity());
		mc.displayGuiScreen(null);
		launcher.run("menu quality");
		int clear = mc.gameSettings.getOptionValue(Options.CLEAR_WATER);
		launcher.run("click 60 70");
		launcher.run("server 2");
		assertEquals(clear == 0 ? 1 : 3, Blocks.WATER.getLightOpacity());
		assertEquals(clear == 0 ? 1 : 3, Blocks.FLOWING_WATER.getLightOpacity());
		launcher.run("click 60 70");
		launcher.run("server 2");
		assertEquals(clear == 0 ? 3 : 1, Blocks.WATER.getLightOpacity());
		launcher.run("server stop");
		mc.displayGuiScreen(null);
	}

	@Test
	public void messageScreenHoldsItsButtonForTheCountdownThenReturns() {
		PerformanceOptionsScreen parent = new PerformanceOptionsScreen(null, mc.gameSettings);
		MessageScreen message = new MessageScreen(parent, "Shaders", "The shader pack could not be loaded and has been turned off for now.");
		mc.displayGuiScreen(message);
		message.startCountdown(2);
		ButtonWidget done = message.buttons.get(0);
		launcher.frame();
		launcher.run("click 150 142");
		assertSame(message, mc.currentScreen);
		launcher.run("tick 2");
		assertTrue(done.enabled);
		launcher.run("click 150 142");
		assertSame(parent, mc.currentScreen);
		mc.displayGuiScreen(null);
	}

	@Test
	public void rightClickReachesTheButtonUnderTheMouse() {
		final ButtonWidget[] released = new ButtonWidget[1];
		ButtonListScreen screen = new ButtonListScreen() {
			@Override
			public void setup() {
				this.buttons.add(new ButtonWidget(1, 10, 10, 100, 20, "A"));
				this.buttons.add(new ButtonWidget(2, 10, 40, 100, 20, "B"));
			}

			@Override
			protected void onButtonReleased(ButtonWidget button) {
				released[0] = button;
			}
		};
		mc.displayGuiScreen(screen);
		int sounds = mc.getSoundHandler().played.size();
		launcher.run("click 50 45 right");
		assertEquals(2, released[0].id);
		assertEquals(sounds + 1, mc.getSoundHandler().played.size());
		released[0] = null;
		screen.buttons.get(0).enabled = false;
		launcher.run("click 50 15 right");
		assertNull(released[0]);
		assertFalse(screen.buttons.get(0).enabled);
		mc.displayGuiScreen(null);
	}
}
