// Stand-in for the game's player inventory (the main slots, the first nine the hotbar, and the selected hotbar slot); only the members the first commit calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.ItemInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.Component;
import net.minecraft.resources.ListComponent;

public class PlayerInventory implements ItemInventory {
	public ItemStack[] mainInventory = new ItemStack[36];
	/** The selected hotbar slot, 0 to 8. */
	public int currentItem;
	/** The player whose inventory this is. */
	public Player player;

	/** Whether a stack of the same item and damage is anywhere in the main inventory. */
	public boolean hasItemStack(ItemStack stack) {
		for (ItemStack held : this.mainInventory) {
			if (held != null && held.getItem() == stack.getItem() && held.getMetadata() == stack.getMetadata()) {
				return true;
			}
		}
		return false;
	}

	public ItemStack getCurrentItem() {
		return this.mainInventory[this.currentItem];
	}

	/** Puts the stack into the first empty slot; false when there is none. */
	public boolean addItemStackToInventory(ItemStack stack) {
		for (int i = 0; i < this.mainInventory.length; i++) {
			if (this.mainInventory[i] == null) {
				this.setStack(i, stack);
				return true;
			}
		}
		return false;
	}

	public String getName() {
		return "container.inventory";
	}

	public boolean hasCustomName() {
		return false;
	}

	public Component getDisplayName() {
		return new ListComponent(this.getName());
	}

	public int getSize() {
		return this.mainInventory.length;
	}

	public ItemStack getStack(int index) {
		return this.mainInventory[index];
	}

	/** Takes up to count items out of the slot. */
	public ItemStack getStackAt(int index, int count) {
		ItemStack stack = this.mainInventory[index];
		if (stack == null) {
			return null;
		}
		if (stack.count <= count) {
			this.mainInventory[index] = null;
			this.markDirty();
			return stack;
		}
		ItemStack taken = stack.split(count);
		this.markDirty();
		return taken;
	}

	public ItemStack removeStackFromSlot(int index) {
		ItemStack stack = this.mainInventory[index];
		this.mainInventory[index] = null;
		return stack;
	}

	public void setStack(int index, ItemStack stack) {
		this.mainInventory[index] = stack;
		this.markDirty();
	}

	/** The most items a slot holds. */
	public int getChangeCount() {
		return 64;
	}

	public void markDirty() {
	}

	public boolean isUsableByPlayer(Player player) {
		return !player.isDead;
	}

	public void openInventory(Player player) {
	}

	public void closeInventory(Player player) {
	}

	public boolean isValidForSlot(int index, ItemStack stack) {
		return true;
	}

	public int getProperty(int id) {
		return 0;
	}

	public void setProperty(int id, int value) {
	}

	public int getOpenCount() {
		return 0;
	}

	public void clear() {
		java.util.Arrays.fill(this.mainInventory, null);
	}

	/** The stack held on the mouse cursor while a container screen is open, or null. */
	private ItemStack itemStack;

	public ItemStack getItemStack() {
		return this.itemStack;
	}

	public void setItemStack(ItemStack stack) {
		this.itemStack = stack;
	}

	/** Throws every stack out of the inventory as dropped items. */
	public void dropAllItems() {
		for (int i = 0; i < this.mainInventory.length; i++) {
			if (this.mainInventory[i] != null) {
				this.player.dropItem(this.mainInventory[i], true);
				this.mainInventory[i] = null;
			}
		}
	}
}
