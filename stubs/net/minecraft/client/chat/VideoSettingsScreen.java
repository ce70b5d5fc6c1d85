// Stand-in for the game's video settings screen: the game's options two to a row in the first commit's PairedButtonList; only what that list needs.
package net.minecraft.client.chat;

import net.minecraft.client.settings.GameSettings;

public class VideoSettingsScreen extends BaseScreen {
	public PairedButtonList optionsRowList;

	@Override
	public void setup() {
		this.optionsRowList = new PairedButtonList(this.mc, this.width, this.height, 32, this.height - 32, 25, GameSettings.Options.values());
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		this.drawDefaultBackground();
		this.optionsRowList.drawScreen(mouseX, mouseY, partialTicks);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		this.optionsRowList.mouseClicked(mouseX, mouseY, mouseButton);
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY, int state) {
		this.optionsRowList.mouseReleased(mouseX, mouseY, state);
		super.mouseReleased(mouseX, mouseY, state);
	}

	@Override
	public void handleMouseInput() {
		this.optionsRowList.handleMouseInput();
	}
}
