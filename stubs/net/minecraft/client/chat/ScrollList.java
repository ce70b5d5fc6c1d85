// Stand-in for the game's scroll list of entries (a slot list whose rows are ListEntry objects that draw themselves and take the clicks); only the members the first commit calls.
package net.minecraft.client.chat;

import net.minecraft.client.Minecraft;

public abstract class ScrollList extends SlotList {
	public ScrollList(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
		super(mc, width, height, top, bottom, slotHeight);
	}

	public abstract ListEntry getListEntry(int index);

	@Override
	protected void drawSlot(int index, int x, int y, int slotHeight, int mouseX, int mouseY) {
		this.getListEntry(index).drawEntry(index, x, y, this.getListWidth(), slotHeight, mouseX, mouseY, this.getEntryAtPosition(mouseX, mouseY) == index);
	}

	@Override
	protected void placeHiddenSlot(int index, int x, int y) {
		this.getListEntry(index).setPosition(index, x, y);
	}

	/** The click goes to the row under the mouse; true when it takes it. */
	@Override
	public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
		int index = this.getEntryAtPosition(mouseX, mouseY);
		if (index < 0) {
			return false;
		}
		int x = this.left + this.width / 2 - this.getListWidth() / 2 + 2;
		int y = this.top + 4 - (int) this.scrollAmount + index * this.slotHeight;
		return this.getListEntry(index).mouseClicked(index, mouseX, mouseY, mouseButton, mouseX - x, mouseY - y);
	}

	/** The release goes to every row. */
	public boolean mouseReleased(int mouseX, int mouseY, int mouseButton) {
		int x = this.left + this.width / 2 - this.getListWidth() / 2 + 2;
		for (int i = 0; i < this.getSize(); i++) {
			int y = this.top + 4 - (int) this.scrollAmount + i * this.slotHeight;
			this.getListEntry(i).mouseReleased(i, mouseX, mouseY, mouseButton, mouseX - x, mouseY - y);
		}
		return true;
	}
}
