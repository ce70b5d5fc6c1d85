/*
 * Draws the client's frame rate as a HUD label.
 */
package app.modules;

import app.ui.menu.MenuItem;
import net.minecraft.client.Minecraft;

public class FpsHud extends MenuItem
{
	public int fps;

	public FpsHud()
	{
		super("HudFps", 3, 30, true, true);
	}

	@Override
	public void tick()
	{
	}

	@Override
	public void dispatchClick()
	{
		// Colour -1 sets every ARGB bit, giving opaque white text.
		fontRenderer.drawString("[FPS: " + Minecraft.getDebugFPS() + "]", posX, posY, -1);
	}
}
