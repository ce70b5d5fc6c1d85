// Stand-in for the game's GUI text field (one line of editable text with a cursor); only the members the first commit calls.
package net.minecraft.client.chat;

import com.google.common.base.Predicate;

import net.minecraft.client.gui.FontRenderer;

public class TextInputField extends DrawUtil {
	public final int id;
	private final FontRenderer font;
	public int xPosition;
	public int yPosition;
	private final int width;
	private final int height;
	private String text = "";
	private int maxLength = 32;
	private int cursorPosition;
	/** The other end of the selected text: moveCursorBy leaves it behind, so what it passed over is selected; every other move takes it along. */
	private int selectionEnd;
	private int cursorCounter;
	private boolean focused;
	private boolean canLoseFocus = true;
	private boolean enabled = true;
	private boolean backgroundDrawing = true;
	/** Text it will not take; null takes any. */
	private Predicate validator;
	/** Told the new text whenever typing changes it. */
	private OptionSetter setter;

	public TextInputField(int id, FontRenderer font, int x, int y, int width, int height) {
		this.id = id;
		this.font = font;
		this.xPosition = x;
		this.yPosition = y;
		this.width = width;
		this.height = height;
	}

	public String getText() {
		return this.text;
	}

	/** Replaces the text (cut to the maximum length) unless the validator refuses it; the cursor goes to the end. */
	public void setText(String text) {
		String cut = text.length() > this.maxLength ? text.substring(0, this.maxLength) : text;
		if (this.validator == null || this.validator.apply(cut)) {
			this.text = cut;
			this.cursorPosition = this.selectionEnd = cut.length();
		}
	}

	/** Writes the text over the selection (at the cursor when none), as much as fits, and moves the cursor past it. */
	public void writeText(String insert) {
		StringBuilder typed = new StringBuilder();
		for (char c : insert.toCharArray()) {
			if (c >= ' ' && c != 127 && c != '\u00a7') {
				typed.append(c);
			}
		}
		int from = Math.min(this.cursorPosition, this.selectionEnd), to = Math.max(this.cursorPosition, this.selectionEnd);
		int room = this.maxLength - this.text.length() + to - from;
		String part = typed.length() > room ? typed.substring(0, Math.max(room, 0)) : typed.toString();
		String result = this.text.substring(0, from) + part + this.text.substring(to);
		if (this.validator == null || this.validator.apply(result)) {
			this.text = result;
			this.cursorPosition = this.selectionEnd = from + part.length();
			if (this.setter != null) {
				this.setter.setString(this.id, result);
			}
		}
	}

	private void deleteAt(int from, int to) {
		String result = this.text.substring(0, from) + this.text.substring(to);
		if (from < to && (this.validator == null || this.validator.apply(result))) {
			this.text = result;
			this.cursorPosition = this.selectionEnd = from;
			if (this.setter != null) {
				this.setter.setString(this.id, result);
			}
		}
	}

	public int getCursorPosition() {
		return this.cursorPosition;
	}

	public void moveCursorBy(int amount) {
		this.cursorPosition = Math.max(0, Math.min(this.text.length(), this.cursorPosition + amount));
	}

	/**
	 * The position |words| word boundaries away from pos, backwards when words is negative: backwards lands on a
	 * word's first letter, forwards on the space after the word (past the following spaces when skipSpaces).
	 */
	public int getWordPosition(int words, int pos, boolean skipSpaces) {
		for (int n = 0; n < Math.abs(words); n++) {
			if (words < 0) {
				while (skipSpaces && pos > 0 && this.text.charAt(pos - 1) == ' ') pos--;
				while (pos > 0 && this.text.charAt(pos - 1) != ' ') pos--;
			} else {
				int space = this.text.indexOf(' ', pos);
				pos = space < 0 ? this.text.length() : space;
				while (skipSpaces && pos < this.text.length() && this.text.charAt(pos) == ' ') pos++;
			}
		}
		return pos;
	}

	/** A key typed while focused: Backspace, Delete, Left, Right, Home and End edit or move; other printable characters are written. */
	public boolean keyTyped(char typedChar, int keyCode) {
		if (!this.focused || !this.enabled) {
			return false;
		}
		switch (keyCode) {
		case 14: // Backspace
			this.deleteAt(Math.max(0, this.cursorPosition - 1), this.cursorPosition);
			return true;
		case 211: // Delete
			this.deleteAt(this.cursorPosition, Math.min(this.text.length(), this.cursorPosition + 1));
			return true;
		case 203: // Left
			this.moveCursorBy(-1);
			this.selectionEnd = this.cursorPosition;
			return true;
		case 205: // Right
			this.moveCursorBy(1);
			this.selectionEnd = this.cursorPosition;
			return true;
		case 199: // Home
			this.cursorPosition = this.selectionEnd = 0;
			return true;
		case 207: // End
			this.cursorPosition = this.selectionEnd = this.text.length();
			return true;
		default:
			if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7') {
				this.writeText(Character.toString(typedChar));
				return true;
			}
			return false;
		}
	}

	/** A click inside focuses the field and puts the cursor under the mouse; one outside unfocuses it when it may lose focus. */
	public void mouseClicked(int mouseX, int mouseY, int button) {
		boolean inside = mouseX >= this.xPosition && mouseX < this.xPosition + this.width && mouseY >= this.yPosition && mouseY < this.yPosition + this.height;
		if (this.canLoseFocus) {
			this.setFocused(inside);
		}
		if (this.focused && inside && button == 0) {
			int x = mouseX - this.xPosition - (this.backgroundDrawing ? 4 : 0);
			int pos = 0;
			while (pos < this.text.length() && this.font.getStringWidth(this.text.substring(0, pos + 1)) <= x) pos++;
			this.cursorPosition = this.selectionEnd = pos;
		}
	}

	/** Draws the text with a blinking cursor when focused, on a black box with a grey frame when the background is drawn. */
	public void draw() {
		int x = this.xPosition, y = this.yPosition;
		if (this.backgroundDrawing) {
			drawRect(x - 1, y - 1, x + this.width + 1, y + this.height + 1, 0xFFA0A0A0);
			drawRect(x, y, x + this.width, y + this.height, 0xFF000000);
			x += 4;
			y += (this.height - 8) / 2;
		}
		int color = this.enabled ? 0xE0E0E0 : 0x707070;
		this.font.drawStringWithShadow(this.text, x, y, color);
		if (this.focused && this.cursorCounter / 6 % 2 == 0) {
			int cursorX = x + this.font.getStringWidth(this.text.substring(0, this.cursorPosition));
			drawRect(cursorX, y - 1, cursorX + 1, y + 9, 0xFFD0D0D0);
		}
	}

	/** Called once a tick: the cursor blinks. */
	public void tick() {
		this.cursorCounter++;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		if (this.text.length() > maxLength) {
			this.text = this.text.substring(0, maxLength);
			this.cursorPosition = this.selectionEnd = Math.min(this.cursorPosition, maxLength);
		}
	}

	public void setEnableBackgroundDrawing(boolean backgroundDrawing) {
		this.backgroundDrawing = backgroundDrawing;
	}

	public boolean isFocused() {
		return this.focused;
	}

	public void setFocused(boolean focused) {
		if (focused && !this.focused) {
			this.cursorCounter = 0;
		}
		this.focused = focused;
	}

	public void setCanLoseFocus(boolean canLoseFocus) {
		this.canLoseFocus = canLoseFocus;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setValidator(Predicate validator) {
		this.validator = validator;
	}

	public void setSetter(OptionSetter setter) {
		this.setter = setter;
	}
}
