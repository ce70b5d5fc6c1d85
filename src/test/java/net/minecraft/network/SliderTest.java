/*
 * Clicks and releases a Slider whose setValue is overridden to record the value it receives. It
 * checks how mouse x maps to a 0 to 1 fraction and to the 0 to 10 value range, and that dragging
 * ends on release.
 */
package net.minecraft.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SliderTest {
	@Test
	public void clickMapsMouseToValueAndDragsUntilRelease() {
		float[] set = new float[1];
		Slider slider = new Slider(1, 10, 0, 150, 20, 0, 0.0F, 10.0F) {
			@Override
			public void setValue(float value) {
				set[0] = value;
			}
		};
		// x 85 maps to the middle: fraction 0.5, value 5.0.
		slider.onClick(85, 5);
		assertEquals(0.5F, slider.sliderValue, 1e-6F);
		assertEquals(5.0F, set[0], 1e-6F);
		assertTrue(slider.dragging);
		// x 0 lies left of the slider and gives value 0.
		slider.onClick(0, 5);
		assertEquals(0.0F, set[0], 1e-6F);
		slider.onRelease(0, 5);
		assertFalse(slider.dragging);
	}
}
