// Stand-in for the game's container screen (a screen over a container's slots; Escape closes it and the container); only the members the first commit calls.
package net.minecraft.client.chat.IIIIIlIlIIIllll;

import net.minecraft.client.Minecraft;
import net.minecraft.client.chat.BaseScreen;
import net.minecraft.inventory.Container;

public class lIlllllIlllIlII extends BaseScreen {
	public final Container inventorySlots;

	public lIlllllIlllIlII(Container inventorySlots) {
		this.inventorySlots = inventorySlots;
	}

	/** Opening the screen opens its container for the player. */
	public void setWorldAndResolution(Minecraft mc, int width, int height) {
		super.setWorldAndResolution(mc, width, height);
		mc.player.openContainer = this.inventorySlots;
	}

	/** Escape closes the container. */
	public void keyTyped(char typedChar, int keyCode) {
		if (keyCode == 1) {
			this.mc.player.closeScreen();
		}
	}

	public void onGuiClosed() {
		if (this.mc.player != null) {
			this.inventorySlots.onContainerClosed(this.mc.player);
		}
	}
}
