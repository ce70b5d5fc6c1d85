package app.client.ui.input.impl;

/**
 * The client's fixed key binds, looked up by key code.
 */
public enum KeyBind {
	;

	public int keyCode;
}
