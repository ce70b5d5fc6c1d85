/*
 * Full-screen editor that lets the user drag registry items with the left mouse button. A click
 * inside an item's box marks it selected, and each frame moves selected items by how far the mouse
 * moved since the previous frame. Releasing any button or closing the screen clears every
 * selection. All handlers iterate the shared static list from MenuItemRegistry.
 */
package app.ui.menu;

import app.client.ClientMain;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.chat.DrawUtil;
import net.minecraft.client.chat.BaseScreen;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuItemListView extends BaseScreen {
	private int lastMouseX, lastMouseY;
	private BaseScreen parentScreen;

	public MenuItemListView(BaseScreen parentScreen) {
		this.parentScreen = parentScreen;
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		final FontRenderer fontRenderer = mc.fontRenderer;
		DrawUtil.drawRect(0, 0, width, height, 0x60000000);

		for (final MenuItem item : (CopyOnWriteArrayList<MenuItem>) MenuItemRegistry.items) {
			if (!item.isEnabled()) {
				continue;
			}

			if (item.isSelected()) {
				// Moves by the delta since the last frame: posX 100, lastMouseX 40 and mouseX 45
				// give posX 105.
				item.posX = item.posX + (mouseX - lastMouseX);
				item.posY = item.posY + (mouseY - lastMouseY);
			} else {
				ClientMain.configManager.refresh();
			}

			// hidden items draw themselves instead of showing their label
			if(item.hidden) {
				item.dispatchClick();
				continue;
			}

			if(item.isVisible()) {
				// The background box spans from 2 pixels left of and above the label to 2 right of
				// and 1 below it, matching the click area in mouseClicked; the label itself is
				// drawn even when the item is not visible.
				DrawUtil.drawRect(item.getPosX() - 2, item.getPosY() - 2, item.posX
						+ fontRenderer.getStringWidth(item.getLabel()) + 2, item.posY
						+ fontRenderer.FONT_HEIGHT + 1, 0x90000000);
			}

			fontRenderer.drawStringWithShadow(item.getLabel(), item.getPosX(), item.getPosY(),
					0xffffffff);
		}

		// Stored after the loop so the next frame's delta is measured from this position.
		lastMouseX = mouseX;
		lastMouseY = mouseY;
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		final FontRenderer fontRenderer = mc.fontRenderer;
		for (final MenuItem item : (CopyOnWriteArrayList<MenuItem>) MenuItemRegistry.items) {
			if(!item.hidden) {
				// Left button only; every item under the cursor is selected, so overlapping items
				// drag together.
				if(mouseX >= item.posX - 2
						&& mouseX <= item.posX + fontRenderer.getStringWidth(item.getLabel()) + 2
						&& mouseY >= item.posY - 2 && mouseY <= item.posY + fontRenderer.FONT_HEIGHT + 1) {
					if(mouseButton == 0) {
						item.setSelected(true);
					}
				}
			} else {
				if(mouseX >= item.posX + item.hitLeft && mouseX <= item.posX + item.hitRight
						&& mouseY >= item.posY + item.hitTop && mouseY <= item.posY + item.hitBottom) {
					if(mouseButton == 0) {
						item.setSelected(true);
					}
				}
			}
		}
	}

	@Override
	public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
		final FontRenderer fontRenderer = mc.fontRenderer;
		for (final MenuItem item : (CopyOnWriteArrayList<MenuItem>) MenuItemRegistry.items) {
			item.setSelected(false);
		}
	}

	@Override
	public void onGuiClosed() {
		final FontRenderer fontRenderer = mc.fontRenderer;
		for (final MenuItem item : (CopyOnWriteArrayList<MenuItem>) MenuItemRegistry.items) {
			item.setSelected(false);
		}
	}
}
