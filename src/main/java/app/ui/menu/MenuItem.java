/*
 * Holds one draggable on-screen element: its label, tooltip, position, state flags and a hit box
 * given as offsets from its position. The static Minecraft, font renderer and scaled-resolution
 * handles are fetched once when the class loads, so the client must exist before any item is
 * created. The update, tick, dispatchClick and onKeyTyped hooks have empty bodies here and act
 * only where a subclass overrides them.
 */
package app.ui.menu;

import app.state.PhaseState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.chat.ScaledResolution;

public class MenuItem {
	public String label;
	public String tooltip;
	public int posX, posY;
	public boolean selected, visible, enabled, hidden;

	public static Minecraft minecraft = Minecraft.getMinecraft();
	public static FontRenderer fontRenderer = MenuItem.minecraft.fontRenderer;
	public static ScaledResolution renderHelper = new ScaledResolution(MenuItem.minecraft);
	// hit box differential coords
	public int hitLeft;
	public int hitTop;
	public int hitRight;
	public int hitBottom;

	public String getLabel() {
		return label;
	}

	public MenuItem(String label, int posX, int posY, boolean visible, boolean enabled) {
		this.label = label;
		this.posX = posX;
		this.posY = posY;
		this.visible = visible;
		this.enabled = enabled;
	}

	public void setClickListener(PhaseState listener) {

	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public int getPosX() {
		return posX;
	}

	public void setPosX(int x) {
		posX = x;
	}

	public int getPosY() {
		return posY;
	}

	public void setPosY(int y) {
		posY = y;
	}

	public boolean isSelected() {
		return this.selected;
	}

	public boolean isVisible() {
		return this.visible;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void update() {

	}

	public void tick() {

	}

	public void dispatchClick() {

	}

	public void onKeyTyped(int keyCode) {

	}
}
