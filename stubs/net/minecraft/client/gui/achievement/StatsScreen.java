// Stand-in for the game's statistics screen (the player's statistics in a list; the first commit holds its general list and the sortable list base); only the members its lists call.
package net.minecraft.client.gui.achievement;

import net.minecraft.client.chat.BaseScreen;
import net.minecraft.client.chat.DrawUtil;
import net.minecraft.client.chat.SlotList;
import net.minecraft.stats.StatsTracker;

public class StatsScreen extends BaseScreen {
	/** The statistics shown. */
	public final StatsTracker statValues;
	public SlotList list;

	public StatsScreen(StatsTracker statValues) {
		this.statValues = statValues;
	}

	@Override
	public void setup() {
		this.list = new StatListSlot(this, this.mc);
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

	@Override
	public void handleMouseInput() {
		this.list.handleMouseInput();
	}

	/** Draws the 18x18 part at u, v of the stat icon sheet (128x128) at x, y. */
	public void drawTexturedModalRect(int x, int y, int u, int v) {
		this.mc.getTextureManager().bindTexture(DrawUtil.slotTexture);
		DrawUtil.drawTexturedRect(x, y, u, v, 18, 18, 128.0F, 128.0F);
	}
}
