// Stand-in for the game's screen base (a GUI screen over the game, fed mouse and key input); only the members the first commit calls.
package net.minecraft.client.chat;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.Sys;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.resources.Component;

public class BaseScreen {
	public Minecraft mc;
	public FontRenderer fontRenderer;
	public int width;
	public int height;
	/** The screen's own drawing origin. */
	public int x;
	public int y;
	/** The screen's buttons; setup() fills it each time the screen is sized. */
	public List<ButtonWidget> buttons = new ArrayList<ButtonWidget>();
	private ButtonWidget selectedButton;

	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		this.mc = mc;
		this.fontRenderer = mc.fontRenderer;
		this.width = width;
		this.height = height;
		this.buttons.clear();
		this.setup();
	}

	/** Lays out the screen's buttons. */
	public void setup() {
	}

	/** Draws the buttons. */
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (int i = 0; i < this.buttons.size(); ++i) {
			this.buttons.get(i).drawButton(this.mc, mouseX, mouseY);
		}
	}

	/** A left click on a button plays the press sound and hands the button to actionPerformed. */
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton == 0) {
			for (int i = 0; i < this.buttons.size(); ++i) {
				ButtonWidget button = this.buttons.get(i);
				if (button.mousePressed(this.mc, mouseX, mouseY)) {
					this.selectedButton = button;
					button.playPressSound(this.mc.getSoundHandler());
					this.actionPerformed(button);
				}
			}
		}
	}

	public void mouseReleased(int mouseX, int mouseY, int state) {
		if (this.selectedButton != null && state == 0) {
			this.selectedButton.mouseReleased(mouseX, mouseY);
			this.selectedButton = null;
		}
	}

	protected void actionPerformed(ButtonWidget button) {
	}

	/** Called once a game tick while the screen is open. */
	public void updateScreen() {
	}

	/** Darkens the game behind the screen. */
	public void drawDefaultBackground() {
		this.drawGradientRect(0, 0, this.width, this.height, 0xC0101010, 0xD0101010);
	}

	public void drawString(FontRenderer font, String text, int x, int y, int color) {
		font.drawStringWithShadow(text, x, y, color);
	}

	public void drawCenteredString(FontRenderer font, String text, int x, int y, int color) {
		font.drawStringWithShadow(text, x - font.getStringWidth(text) / 2, y, color);
	}

	/** Fills the rectangle with a colour running from startColor at the top to endColor at the bottom (ARGB). */
	public void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glColor4f((startColor >> 16 & 255) / 255.0F, (startColor >> 8 & 255) / 255.0F, (startColor & 255) / 255.0F, (startColor >> 24 & 255) / 255.0F);
		GL11.glVertex2f(right, top);
		GL11.glVertex2f(left, top);
		GL11.glColor4f((endColor >> 16 & 255) / 255.0F, (endColor >> 8 & 255) / 255.0F, (endColor & 255) / 255.0F, (endColor >> 24 & 255) / 255.0F);
		GL11.glVertex2f(left, bottom);
		GL11.glVertex2f(right, bottom);
		GL11.glEnd();
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/** Key code 1 (Escape) closes the screen. */
	public void keyTyped(char typedChar, int keyCode) {
		if (keyCode == 1) {
			this.mc.displayGuiScreen(null);
		}
	}

	/** The game calls this for each mouse event; the wheel is read from {@link Mouse#getEventDWheel()}. */
	public void handleMouseInput() {
	}

	public static boolean isShiftKeyDown() {
		return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
	}

	/** Ctrl+V (Cmd+V on a Mac). */
	public static boolean isPasteKey(int keyCode) {
		return keyCode == 47 && (Keyboard.isKeyDown(29) || Keyboard.isKeyDown(157) || Keyboard.isKeyDown(219) || Keyboard.isKeyDown(220));
	}

	public static String getClipboardString() {
		String text = Sys.getClipboard();
		return text == null ? "" : text;
	}

	/** Puts the line in the chat history, then the player says it (a line starting with / is a command to the server). */
	public void sendMessage(String message) {
		this.mc.hud.getChatGui().addToSentMessages(message);
		this.mc.player.sendChatMessage(message);
	}

	/** A click on a chat component: false when not taken. The stand-in's styles carry no click action, so none is taken here. */
	protected boolean handleComponentClick(Component component) {
		return false;
	}

	/** Gives text to the screen's input: replacing it when overwrite, else at the cursor. Screens with a text field override it. */
	protected void setInputText(String text, boolean overwrite) {
	}

	/** Draws the component's hover text in a dark box beside the mouse. */
	protected void drawComponentTooltip(Component component, int mouseX, int mouseY) {
		String text = component.getStyle().getHoverEvent().getValue().getFormattedText();
		int x = mouseX + 12, y = mouseY - 12;
		this.drawGradientRect(x - 3, y - 3, x + this.fontRenderer.getStringWidth(text) + 3, y + 11, 0xF0100010, 0xF0100010);
		this.fontRenderer.drawStringWithShadow(text, x, y, 0xFFFFFF);
	}

	public boolean doesGuiPauseGame() {
		return true;
	}

	public void onGuiClosed() {
	}
}
