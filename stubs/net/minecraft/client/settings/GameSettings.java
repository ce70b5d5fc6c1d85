// Stand-in for the game's settings (the key bindings); only the members the first commit calls.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
	public KeyBinding keyBindForward = new KeyBinding("key.forward", Keyboard.KEY_W);
	public KeyBinding keyBindLeft = new KeyBinding("key.left", Keyboard.KEY_A);
	public KeyBinding keyBindBack = new KeyBinding("key.back", Keyboard.KEY_S);
	public KeyBinding keyBindRight = new KeyBinding("key.right", Keyboard.KEY_D);
	public KeyBinding keyBindJump = new KeyBinding("key.jump", Keyboard.KEY_SPACE);
	public KeyBinding keyBindSneak = new KeyBinding("key.sneak", Keyboard.KEY_LSHIFT);
	public KeyBinding keyBindSprint = new KeyBinding("key.sprint", Keyboard.KEY_LCONTROL);
	public KeyBinding keyBindUseItem = new KeyBinding("key.use", -99);
	public KeyBinding keyBindAttack = new KeyBinding("key.attack", -100);
	public KeyBinding keyBindPlayerList = new KeyBinding("key.playerlist", Keyboard.KEY_TAB);
	public KeyBinding[] keyBindings = { keyBindForward, keyBindLeft, keyBindBack, keyBindRight, keyBindJump, keyBindSneak,
			keyBindSprint, keyBindUseItem, keyBindAttack, keyBindPlayerList };

	/** Whether the binding's key is held: the launcher sets {@code pressed} from its input. */
	public static boolean isKeyDown(KeyBinding key) {
		return key.isKeyDown();
	}
}
