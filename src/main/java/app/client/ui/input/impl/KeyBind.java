package app.client.ui.input.impl;

import org.lwjgl.input.Keyboard;

/**
 * The client's fixed key binds, looked up by key code.
 */
public enum KeyBind {
	/** Opens the HUD editor, where the HUD items are dragged to their places. */
	HUD_EDITOR(Keyboard.KEY_RCONTROL);

	public int keyCode;

	KeyBind(int keyCode) {
		this.keyCode = keyCode;
	}
}
