// Stand-in for the game's key binding (a named key and whether it is held); only the members the first commit calls.
package net.minecraft.client.settings;

public class KeyBinding {
	public final String description;
	public int keyCode;
	public boolean pressed;
	/** Whether the key itself is held (the launcher's input); the binding follows it only while no screen is open. */
	public boolean held;
	/** Presses not yet taken by isPressed. */
	public int pressTime;

	public KeyBinding(String description, int keyCode) {
		this.description = description;
		this.keyCode = keyCode;
	}

	public boolean isKeyDown() {
		return this.pressed;
	}

	/** Takes one press, if there is one. */
	public boolean isPressed() {
		if (this.pressTime == 0) {
			return false;
		}
		--this.pressTime;
		return true;
	}
}
