/*
 * Shows ClientMain.adjustedValue as a HUD label measured in blocks.
 */
package app.modules;

import app.client.ClientMain;
import app.ui.menu.MenuItem;

public class Reach extends MenuItem
{
	public Reach()
	{
		super("Reach", 3, 30, true, true);
	}

	@Override
	public void tick()
	{
	}

	@Override
	public void dispatchClick()
	{
		// Reads the static value fresh on each call, keeping no copy.
		fontRenderer.drawString("[" + ClientMain.adjustedValue + " blocks]", posX, posY, -1);
	}
}
