// Stand-in for the game's chat box on the HUD (the local player's chat lines, the messages the user sent, the scroll); only the members the first commit calls.
package net.minecraft.client.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.Component;

public class ChatGui {
	/** Lines shown while the chat screen is closed. */
	private static final int SHOWN = 10;
	private final Minecraft mc;
	private final List<String> history = new ArrayList<String>();
	/** The line printed under each id, replaced by the next line under it. */
	private final Map<Integer, Component> linesById = new HashMap<Integer, Component>();
	private int scrollOffset;

	public ChatGui(Minecraft mc) {
		this.mc = mc;
	}

	/** Draws the newest lines of the player's chat upwards from y 0, scrolled back by the scroll offset. */
	public void render(int updateCounter) {
		List<Component> lines = this.mc.player.chatLines;
		int end = lines.size() - this.scrollOffset;
		for (int i = end - 1, y = -9; i >= 0 && i >= end - SHOWN; i--, y -= 9) {
			DrawUtil.drawRect(0, y, 320, y + 9, 0x7F000000);
			this.mc.fontRenderer.drawStringWithShadow(lines.get(i).getFormattedText(), 2.0F, (float) y, 0xFFFFFF);
		}
	}

	/** The messages the user sent, oldest first. */
	public List<String> getHistory() {
		return this.history;
	}

	public void addToSentMessages(String message) {
		if (this.history.isEmpty() || !this.history.get(this.history.size() - 1).equals(message)) {
			this.history.add(message);
		}
	}

	/** Adds a line; a line with a non-zero id replaces the last line printed under that id. */
	public void printChat(Component line, int id) {
		if (id != 0) {
			this.mc.player.chatLines.remove(this.linesById.put(id, line));
		}
		this.mc.player.addChatMessage(line);
	}

	public int getScrollOffset() {
		return this.scrollOffset;
	}

	/** Scrolls back (positive) or forward by lines, kept between the newest line and the oldest page. */
	public void scrollChat(int lines) {
		this.scrollOffset = Math.max(0, Math.min(this.scrollOffset + lines, this.mc.player.chatLines.size() - SHOWN));
	}

	public void resetScroll() {
		this.scrollOffset = 0;
	}

	/** The line under the mouse (window pixels, origin bottom left), or null. */
	public Component getComponentAt(int mouseX, int mouseY) {
		int scale = new ScaledResolution(this.mc).getScaleFactor();
		int x = mouseX / scale - 2;
		int row = (mouseY / scale - 48) / 9;
		List<Component> lines = this.mc.player.chatLines;
		int index = lines.size() - this.scrollOffset - 1 - row;
		if (mouseY / scale < 48 || row >= SHOWN || index < 0 || x < 0) {
			return null;
		}
		return x < this.mc.fontRenderer.getStringWidth(lines.get(index).getFormattedText()) ? lines.get(index) : null;
	}
}
