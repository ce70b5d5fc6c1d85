/*
 * Draws a sprint label while the player sprints; tick stores the cause that dispatchClick shows.
 */
package app.modules;

import app.client.ClientMain;
import app.ui.menu.MenuItem;
import net.minecraft.client.settings.GameSettings;

public class Sprint extends MenuItem
{
	public Sprint()
	{
		super("Sprint", 3, 120, true, true);
	}

	// Records whether sprinting comes from the held key or from the toggled module
	@Override
	public void tick()
	{
		// Held key wins over the enabled module.
		if (GameSettings.isKeyDown(minecraft.gameSettings.keyBindSprint))
		{
			this.status = "KeyPressed";
		}
		else if (ClientMain.instance.moduleManager.isModuleEnabled("Sprint"))
		{
			this.status = "Toggled";
		}
	}

	@Override
	public void dispatchClick()
	{
		if (minecraft.player.isSprinting())
		{
			fontRenderer.drawString("[Sprinting (" + status + ")]", posX, posY, -1);
		}
	}

	/**
	 * Keeps its old value, null at first, when neither case holds.
	 */
	public String status;
}
