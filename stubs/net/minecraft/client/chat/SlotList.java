// Stand-in for the game's scrolling slot list (rows of one height between a top and a bottom edge, an optional header, rows clicked and scrolled); only the members the first commit calls.
package net.minecraft.client.chat;

import org.lwjgl.input.Mouse;

import net.minecraft.client.Minecraft;
import net.minecraft.client.glstate.RenderSystem;

public abstract class SlotList {
	public final Minecraft mc;
	public int width;
	public int height;
	public int top;
	public int bottom;
	public int left;
	public int right;
	protected final int slotHeight;
	/** How far the rows are scrolled up, in pixels. */
	public float scrollAmount;
	public boolean visible = true;
	/** False: the wheel does not scroll the list. */
	public boolean scrollable = true;
	private boolean showSelectionBox = true;
	protected boolean hasHeader;
	private int headerHeight;
	private int lastClicked = -1;
	private long lastClickTime;

	public SlotList(Minecraft mc, int width, int height, int top, int bottom, int slotHeight) {
		this.mc = mc;
		this.width = width;
		this.height = height;
		this.top = top;
		this.bottom = bottom;
		this.right = width;
		this.slotHeight = slotHeight;
	}

	protected abstract int getSize();

	protected void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) {
	}

	protected boolean isSelected(int index) {
		return false;
	}

	/** The hook a list runs when the mouse is let go; this stand-in list has no release to run it on. */
	protected void onMouseReleased() {
	}

	protected void drawBackground() {
	}

	/** Draws one row; y is its top, slotHeight the drawn height. */
	protected void drawSlot(int index, int x, int y, int slotHeight, int mouseX, int mouseY) {
	}

	/** A row not drawn this frame (outside the top to bottom band) at x, y. */
	protected void placeHiddenSlot(int index, int x, int y) {
	}

	protected int getContentHeight() {
		return this.getSize() * this.slotHeight + this.headerHeight;
	}

	/** Draws the header above the rows at x, y. */
	protected void drawSortButtons(int x, int y, RenderSystem renderSystem) {
	}

	/** A click on the header, x and y relative to its top left. */
	protected void mouseClicked(int x, int y) {
	}

	/** Draws what the mouse rests on, after the rows. */
	protected void drawHover(int mouseX, int mouseY) {
	}

	public void setShowSelectionBox(boolean showSelectionBox) {
		this.showSelectionBox = showSelectionBox;
	}

	protected void setHeaderInfo(boolean hasHeader, int headerHeight) {
		this.hasHeader = hasHeader;
		this.headerHeight = hasHeader ? headerHeight : 0;
	}

	public int getListWidth() {
		return 220;
	}

	protected int getScrollBarX() {
		return this.width / 2 + 124;
	}

	private int rowLeft() {
		return this.left + this.width / 2 - this.getListWidth() / 2 + 2;
	}

	/** The row under the point, or -1 (over the header, outside the rows or the band). */
	public int getEntryAtPosition(int x, int y) {
		int fromTop = y - this.top - this.headerHeight + (int) this.scrollAmount - 4;
		int index = fromTop < 0 ? -1 : fromTop / this.slotHeight;
		boolean inRows = x >= this.rowLeft() - 2 && x < this.rowLeft() - 2 + this.getListWidth() && x < this.getScrollBarX();
		return inRows && y >= this.top && y <= this.bottom && index < this.getSize() ? index : -1;
	}

	/** Keeps the scroll between the top and the last row at the bottom. */
	private void clampScroll() {
		int max = Math.max(0, this.getContentHeight() - (this.bottom - this.top - 4));
		this.scrollAmount = Math.max(0.0F, Math.min(this.scrollAmount, (float) max));
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		if (!this.visible) {
			return;
		}
		this.drawBackground();
		this.clampScroll();
		int x = this.rowLeft();
		int y = this.top + 4 - (int) this.scrollAmount;
		if (this.hasHeader) {
			this.drawSortButtons(x, y, RenderSystem.getInstance());
		}
		for (int i = 0; i < this.getSize(); i++) {
			int rowY = y + this.headerHeight + i * this.slotHeight;
			if (rowY > this.bottom || rowY + this.slotHeight - 4 < this.top) {
				this.placeHiddenSlot(i, x, rowY);
				continue;
			}
			if (this.showSelectionBox && this.isSelected(i)) {
				DrawUtil.drawRect(x - 2, rowY - 2, x + this.getListWidth() - 2, rowY + this.slotHeight - 2, 0xFF808080);
				DrawUtil.drawRect(x - 1, rowY - 1, x + this.getListWidth() - 3, rowY + this.slotHeight - 3, 0xFF000000);
			}
			this.drawSlot(i, x, rowY, this.slotHeight - 4, mouseX, mouseY);
		}
		this.drawHover(mouseX, mouseY);
	}

	/** A click in the band: on the header it goes to mouseClicked(x, y), on a row to elementClicked (a second click on it soon after is a double click). */
	public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (!this.visible || mouseY < this.top || mouseY > this.bottom) {
			return false;
		}
		int index = this.getEntryAtPosition(mouseX, mouseY);
		int headerY = mouseY - this.top + (int) this.scrollAmount - 4;
		if (index < 0 && this.hasHeader && headerY >= 0 && headerY < this.headerHeight) {
			this.mouseClicked(mouseX - this.rowLeft(), headerY);
			return true;
		}
		if (index < 0) {
			return false;
		}
		long now = Minecraft.getSystemTime();
		this.elementClicked(index, index == this.lastClicked && now - this.lastClickTime < 250L, mouseX, mouseY);
		this.lastClicked = index;
		this.lastClickTime = now;
		return true;
	}

	/** The mouse wheel scrolls the list by half a row a notch. */
	public void handleMouseInput() {
		int wheel = Mouse.getEventDWheel();
		if (this.visible && this.scrollable && wheel != 0) {
			this.scrollAmount -= Integer.signum(wheel) * this.slotHeight / 2;
			this.clampScroll();
		}
	}
}
