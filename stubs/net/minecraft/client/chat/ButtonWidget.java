// Stand-in for the game's GUI button (a labelled box that screens click); only the members the first commit calls.
package net.minecraft.client.chat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.sound.Sound;
import net.minecraft.client.sound.SoundManager;
import net.minecraft.resources.ResourceLocation;

public class ButtonWidget extends DrawUtil {
	protected static final ResourceLocation BUTTON_TEXTURES = new ResourceLocation("textures/gui/widgets.png");
	public int id;
	public int x;
	public int y;
	public int width;
	public int height;
	public String displayString;
	public boolean enabled = true;
	public boolean visible = true;
	/** Whether the mouse was over the button when it was last drawn. */
	protected boolean hovered;

	public ButtonWidget(int id, int x, int y, String text) {
		this(id, x, y, 200, 20, text);
	}

	public ButtonWidget(int id, int x, int y, int width, int height, String text) {
		this.id = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.displayString = text;
	}

	public int getWidth() {
		return this.width;
	}

	protected boolean isMouseOver(int mouseX, int mouseY) {
		return mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
	}

	/** A grey box, lighter under the mouse and darker when disabled, with the label centred. */
	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		if (!this.visible) {
			return;
		}
		this.hovered = this.isMouseOver(mouseX, mouseY);
		int look = this.getYImage();
		int color = look == 0 ? 0xFF303030 : (look == 2 ? 0xFF8080A0 : 0xFF606060);
		DrawUtil.drawRect(this.x, this.y, this.x + this.width, this.y + this.height, 0xFF000000);
		DrawUtil.drawRect(this.x + 1, this.y + 1, this.x + this.width - 1, this.y + this.height - 1, color);
		this.mouseDragged(mc, mouseX, mouseY);
		int textColor = this.enabled ? 0xE0E0E0 : 0xA0A0A0;
		mc.fontRenderer.drawStringWithShadow(this.displayString, this.x + (this.width - mc.fontRenderer.getStringWidth(this.displayString)) / 2, this.y + (this.height - 8) / 2, textColor);
	}

	/** The look as last drawn. */
	public int getYImage() {
		return this.getYImage(this.hovered);
	}

	/** The look: 0 disabled, 1 normal, 2 under the mouse. */
	protected int getYImage(boolean hovered) {
		return !this.enabled ? 0 : (hovered ? 2 : 1);
	}

	/** Called as the button is drawn, after its box and before its label: a held button follows the mouse here. */
	protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {
	}

	/** True when the click lands on this enabled, visible button. */
	public boolean mousePressed(Minecraft mc, int mouseX, int mouseY) {
		return this.enabled && this.visible && this.isMouseOver(mouseX, mouseY);
	}

	public void mouseReleased(int mouseX, int mouseY) {
	}

	public void playPressSound(SoundManager soundHandler) {
		soundHandler.playSound(new Sound(new ResourceLocation("gui.button.press"), 1.0F, 1.0F));
	}
}
