// Stand-in for the game's superflat presets screen (the presets in a list, each drawn as an item with its name; a chosen one's generator text goes into the field); only the members the first commit calls.
package net.minecraft.client.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.entity.ItemModelManager;

public class TextureManager extends BaseScreen {
	/** The presets, in the list's order. */
	static final List<ItemEntry> entries = new ArrayList<ItemEntry>();
	ItemModelManager itemRenderer;
	float zLevel;
	ItemList selection;
	/** The generator text of the world to make. */
	TextInputField description;

	@Override
	public void setup() {
		this.itemRenderer = this.mc.getRenderItem();
		this.selection = new ItemList(this);
		this.description = new TextInputField(2, this.fontRenderer, 50, 40, this.width - 100, 20);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		this.selection.drawScreen(mouseX, mouseY, partialTicks);
		this.description.draw();
		super.drawScreen(mouseX, mouseY, partialTicks);
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		this.description.mouseClicked(mouseX, mouseY, mouseButton);
		this.selection.mouseClicked(mouseX, mouseY, mouseButton);
	}

	/** A preset was chosen: the stand-in has no button that waits on a choice. */
	void updateSelection() {
	}
}
