// Stand-in for the game's chest screen (the chest's slots over the player's); only the members the first commit calls.
package net.minecraft.client.chat.IIIIIlIlIIIllll;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.ChestLikeContainer;
import net.minecraft.inventory.ItemInventory;

public class lllIlIIIIIIIIIl extends lIlllllIlllIlII {
	/** The chest's inventory. */
	public final ItemInventory IlIllIIlIlIIlII_5;

	public lllIlIIIIIIIIIl(ItemInventory playerInventory, ItemInventory chestInventory) {
		super(new ChestLikeContainer(playerInventory, chestInventory, Minecraft.getMinecraft().player));
		this.IlIllIIlIlIIlII_5 = chestInventory;
	}
}
