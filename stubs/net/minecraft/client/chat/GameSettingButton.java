// Stand-in for the game's option button (a button that stands for one game option); only the members the first commit calls.
package net.minecraft.client.chat;

import net.minecraft.client.settings.GameSettings;

public class GameSettingButton extends ButtonWidget {
	private final GameSettings.Options option;

	public GameSettingButton(int id, int x, int y, String text) {
		this(id, x, y, null, text);
	}

	public GameSettingButton(int id, int x, int y, GameSettings.Options option, String text) {
		super(id, x, y, 150, 20, text);
		this.option = option;
	}

	public GameSettings.Options returnEnumOptions() {
		return this.option;
	}
}
