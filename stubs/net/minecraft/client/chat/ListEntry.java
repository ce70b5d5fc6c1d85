// Stand-in for the game's row of a scroll list of entries (a row that draws itself and takes its clicks); only the members the first commit calls.
package net.minecraft.client.chat;

public interface ListEntry {
	void drawEntry(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean selected);

	/** The row is not drawn this frame; it is placed at x, y. */
	void setPosition(int slotIndex, int x, int y);

	/** True when the row takes the click; relativeX/Y are from the row's top left. */
	boolean mouseClicked(int slotIndex, int mouseX, int mouseY, int mouseButton, int relativeX, int relativeY);

	void mouseReleased(int slotIndex, int mouseX, int mouseY, int mouseButton, int relativeX, int relativeY);
}
