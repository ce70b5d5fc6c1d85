/*
 * Tests two kinds of button on a CategoryList screen shown through mc. The first test changes the
 * sound handler's registry to see what a clicked CategoryButton plays, and puts the registry back
 * in finally. The second wraps a Slider whose setValue is overridden to record the value it gets,
 * then clicks, draws and releases on the screen.
 */
package net.minecraft.client.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.client.sound.Sound;
import net.minecraft.client.sound.SoundEvent;
import net.minecraft.client.sound.SoundInstance;
import net.minecraft.client.sound.SoundProvider;
import net.minecraft.network.Slider;
import net.minecraft.resources.ResourceLocation;

public class GuiButtonsTest extends GameTestBase {
	@Test
	public void aCategoryButtonPlaysAnAmbientSoundAnOctaveLowerOrNoneWhenThereIsNone() {
		Map<ResourceLocation, SoundInstance> registry = mc.getSoundHandler().soundRegistry;
		// A copy of the registry, so the finally block can put the game's sounds back.
		Map<ResourceLocation, SoundInstance> kept = new HashMap<ResourceLocation, SoundInstance>(registry);
		List<Sound> played = mc.getSoundHandler().played;
		CategoryList screen = new CategoryList();
		mc.displayGuiScreen(screen);
		screen.buttons.add(new CategoryButton(screen, 1, 10, 10, 100, 20, "Sounds"));
		try {
			registry.clear();
			int before = played.size();
			// With an empty registry the click plays nothing.
			screen.mouseClicked(20, 15, 0);
			assertEquals(before, played.size());

			final Sound rain = new Sound(new ResourceLocation("ambient.weather.rain"), 1.0F, 0.8F);
			SoundInstance weather = new SoundInstance(SoundEvent.WEATHER);
			// The one provider, with weight 1, supplies the rain sound.
			weather.providers.add(new SoundProvider() {
				public int getWeight() {
					return 1;
				}

				public Object getSoundAsObject() {
					return rain;
				}
			});
			// Registered under the rain sound's own location.
			registry.put(rain.location, weather);
			screen.mouseClicked(20, 15, 0);
			Sound sound = played.get(played.size() - 1);
			assertEquals(rain.location, sound.location);
			// The played sound's pitch must be exactly 0.5.
			assertEquals(0.5F, sound.pitch, 0.0F);
		} finally {
			registry.clear();
			registry.putAll(kept);
			mc.displayGuiScreen(null);
		}
	}

	@Test
	public void aSlidersButtonHandsItsClicksDragAndReleaseToTheSlider() {
		float[] set = new float[1];
		Slider slider = new Slider(1, 10, 0, 150, 20, 0, 0.0F, 10.0F) {
			@Override
			public void setValue(float value) {
				set[0] = value;
			}
		};
		CategoryList screen = new CategoryList();
		mc.displayGuiScreen(screen);
		screen.buttons.add(slider.getButton());
		// x 85 is the middle of the 150-wide button that starts at x 10, which gives 5 of the 0 to
		// 10 range.
		screen.mouseClicked(85, 5, 0);
		assertEquals(5.0F, set[0], 1e-6F);
		// Drawn while held, the button follows the mouse; a click off it does not reach the slider.
		screen.drawScreen(14, 5, 0.0F);
		// Drawing with the mouse at x 14, near the left end, drags the value down to 0.
		assertEquals(0.0F, set[0], 1e-6F);
		screen.mouseReleased(14, 5, 0);
		assertFalse(slider.dragging);
		// y 40 is below the 20-high button at y 0, so the value stays at 0.
		screen.mouseClicked(85, 40, 0);
		assertEquals(0.0F, set[0], 1e-6F);
		mc.displayGuiScreen(null);
	}
}
