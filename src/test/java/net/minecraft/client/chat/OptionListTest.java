/*
 * Tests option screens in two ways: the video settings menu through launcher clicks, and a
 * PagedOptionList built directly with an OptionSetter that records each value by id in a map. The
 * paged list's first page holds a slider, a toggle and a digits-only text field; the second page
 * holds a single button.
 */
package net.minecraft.client.chat;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;

import com.google.common.base.Predicate;

import app.client.GameTestBase;
import net.minecraft.client.settings.GameSettings;
import org.junit.Test;

public class OptionListTest extends GameTestBase {
	@Test
	public void videoSettingsButtonsCycleTheirOptionAndSlidersSetIt() {
		launcher.run("menu video");
		launcher.run("frame");
		launcher.run("click 60 40");
		launcher.run("release");
		// One click on the first option's button cycles SMOOTH_FPS to 1.
		assertEquals(1, mc.gameSettings.getOptionValue(GameSettings.Options.SMOOTH_FPS));
		// AA_LEVEL (0 to 16) is the sixth row's left slider, x 58 to 208: its middle gives 8.
		launcher.run("click 133 165");
		launcher.run("release");
		assertEquals(8.0F, mc.gameSettings.getOptionFloatValue(GameSettings.Options.AA_LEVEL), 0.0F);
		mc.displayGuiScreen(null);
	}

	@Test
	public void pagedListPlacesItsRowsSetsValuesAndTurnsPages() {
		final Map<Integer, Object> set = new HashMap<Integer, Object>();
		OptionSetter setter = new OptionSetter() {
			public void setString(int id, String value) { set.put(id, value); }
			public void setBoolean(int id, boolean value) { set.put(id, value); }
			public void setFloat(int id, float value) { set.put(id, value); }
		};
		Predicate digits = new Predicate() {
			public boolean apply(Object text) { return ((String) text).matches("[0-9]*"); }
		};
		PagedOptionList list = new PagedOptionList(mc, 427, 240, 32, 208, 25, setter,
				new Option[] {new SliderOption(1, "height", true, null, 0.0F, 10.0F, 2.5F), new ToggleOption(2, "caves", true, false), new PredicateOption(3, "64", true, digits)},
				new Option[] {new ButtonOption(4, "next", true)});
		// The slider starts at its default value of 2.5.
		assertEquals(2.5F, ((OptionSlider) list.getWidget(1)).getValue(), 0.0F);
		list.drawScreen(0, 0, 1.0F);
		// Each row's widgets are put on the row's y; the columns keep their x.
		assertEquals(36, ((ButtonWidget) list.getWidget(2)).y);
		// The toggle sits in the right column at x 218, beside the slider on the first row.
		assertEquals(218, ((ButtonWidget) list.getWidget(2)).x);
		assertEquals(61, ((TextInputField) list.getWidget(3)).yPosition);

		list.mouseClicked(133, 40, 0);
		// The click sets the slider to 5.0, half of its 0 to 10 range.
		assertEquals(5.0F, (Float) set.get(1), 0.0F);
		list.mouseClicked(225, 40, 0);
		// The toggle flips from its starting false to true.
		assertEquals(Boolean.TRUE, set.get(2));
		list.mouseClicked(62, 65, 0);
		assertSame(list.getWidget(3), list.getFocused());
		// The digits predicate refuses x but keeps 5, which goes in front of 64, so the setter
		// receives 564.
		list.keyTyped('x', 45);
		list.keyTyped('5', 6);
		assertEquals("564", set.get(3));

		list.nextPage();
		assertEquals(1, list.getPage());
		// The second page, index 1, holds only the button, and here that button reads as disabled.
		assertEquals(1, list.getSize());
		assertFalse(((ButtonWidget) list.getWidget(1)).enabled);
		list.nextPage();
		// nextPage stays on the last page instead of moving past it.
		assertEquals(1, list.getPage());
		list.previousPage();
		// After going back a page, widget 1 is enabled again.
		assertTrue(((ButtonWidget) list.getWidget(1)).enabled);
	}
}
