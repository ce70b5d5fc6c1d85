// Stand-in for the game's world selection screen (the saved worlds in a list; buttons play, delete, rename or re-create the selected one); only the members the first commit calls.
package net.minecraft.client.chat;

import java.util.List;

import net.minecraft.i.mapcache.SaveInfo;
import net.minecraft.resources.I18n;

public class WorldSelectionScreen extends BaseScreen {
	/** The saved worlds, in the list's order. */
	final List<SaveInfo> saves;
	int selectedIndex = -1;
	/** Usable while a world is selected. */
	final ButtonWidget selectButton = new ButtonWidget(1, 0, 0, I18n.translate("selectWorld.select"));
	final ButtonWidget deleteButton = new ButtonWidget(2, 0, 0, I18n.translate("selectWorld.delete"));
	final ButtonWidget renameButton = new ButtonWidget(6, 0, 0, I18n.translate("selectWorld.rename"));
	final ButtonWidget recreateButton = new ButtonWidget(7, 0, 0, I18n.translate("selectWorld.recreate"));
	final String worldNamePrefix = I18n.translate("selectWorld.world");
	final String unknownLabel = I18n.translate("selectWorld.conversion");
	/** By game mode id. */
	final String[] gameModeNames = { I18n.translate("gameMode.survival"), I18n.translate("gameMode.creative"), I18n.translate("gameMode.adventure"), I18n.translate("gameMode.spectator") };
	WorldList list;

	public WorldSelectionScreen(List<SaveInfo> saves) {
		this.saves = saves;
	}

	@Override
	public void setup() {
		this.list = new WorldList(this, this.mc);
		this.selectButton.enabled = this.deleteButton.enabled = this.renameButton.enabled = this.recreateButton.enabled = false;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		this.list.drawScreen(mouseX, mouseY, partialTicks);
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		this.list.mouseClicked(mouseX, mouseY, mouseButton);
	}

	/** Plays the world: the stand-in game has its one world loaded, so the screen closes to it. */
	void selectWorld(int index) {
		this.mc.displayGuiScreen(null);
	}
}
