/*
 * Checks a TextInputField guarded by FloatInputFilter: typed characters and set text are kept only
 * when the result is empty or a finite number of at least zero.
 */
package net.minecraft.client.chat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FloatInputFilterTest {
	@Test
	public void aFieldItFiltersTakesOnlyFiniteNumbersOfAtLeastZero() {
		TextInputField field = new TextInputField(0, null, 0, 0, 100, 20);
		field.setValidator(new FloatInputFilter(new CustomizeScreen()));
		field.setFocused(true);
		for (char c : "1-.x5".toCharArray()) {
			field.keyTyped(c, 0);
		}
		// Of 1-.x5 the minus and the x are refused, which leaves 1.5.
		assertEquals("1.5", field.getText());
		field.setText("Infinity");
		field.setText("NaN");
		field.setText("-0.5");
		// Infinity, NaN and -0.5 are each rejected, so the text is unchanged.
		assertEquals("1.5", field.getText());
		field.setText("");
		assertEquals("", field.getText());
	}
}
