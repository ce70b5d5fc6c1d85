package app.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

/**
 * Shared references to the running game for the client's helpers.
 */
public interface GameRefs {
	Minecraft mc = Minecraft.getMinecraft();
	FontRenderer renderer = mc.fontRenderer;
}
