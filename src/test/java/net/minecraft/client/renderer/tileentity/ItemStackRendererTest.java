package net.minecraft.client.renderer.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.dispenser.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;

public class ItemStackRendererTest extends GameTestBase {
	/** A player's head in the hotbar is drawn by the built-in item renderer, which writes an owner named only by name back as a profile. */
	@Test
	public void aHeadInTheHotbarIsDrawnAndItsOwnerKeptAsAProfile() {
		ItemStack[] slots = mc.player.inventory.mainInventory;
		ItemStack kept = slots[0];
		try {
			ItemStack head = new ItemStack(Items.skull, 1, 3);
			NbtCompound tag = new NbtCompound();
			tag.setString("SkullOwner", "Notch");
			head.setTagCompound(tag);
			slots[0] = head;
			launcher.frame();
			assertTrue(head.getTagCompound().hasKey("SkullOwner", 10));
			assertEquals("Notch", head.getTagCompound().getCompoundTag("SkullOwner").getString("Name"));
		} finally {
			slots[0] = kept;
		}
	}
}
