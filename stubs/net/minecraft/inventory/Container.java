// Stand-in for the game's Container (the slots of an open inventory screen and the listeners told of their changes); only the members the first commit calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List inventorySlots = new ArrayList();
	private final List<ItemStack> sentStacks = new ArrayList<ItemStack>();
	protected List listeners = new ArrayList();
	public int windowId;
	private short transactionID;

	protected Slot addSlotToContainer(Slot slot) {
		slot.slotNumber = inventorySlots.size();
		inventorySlots.add(slot);
		sentStacks.add(null);
		return slot;
	}

	/** The player's inventory below the container's own slots: its three rows, then the hotbar. */
	protected void addPlayerInventorySlots(PlayerInventory playerInventory) {
		for (int i = 0; i < 36; ++i) {
			this.addSlotToContainer(new Slot(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, 84 + i / 9 * 18 + (i < 27 ? 0 : 4)));
		}
	}

	/** The first count slots of the inventory emptied back into the player's inventory, what does not fit dropped. */
	protected static void giveBack(Player player, ItemInventory inventory, int count) {
		for (int i = 0; i < count; ++i) {
			ItemStack stack = inventory.removeStackFromSlot(i);
			if (stack != null && !player.inventory.addItemStackToInventory(stack)) {
				player.dropItem(stack, false);
			}
		}
	}

	public void addListener(IContainerListener listener) {
		listeners.add(listener);
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (Object slot : inventorySlots) {
			stacks.add(((Slot)slot).getStack());
		}
		listener.updateCraftingInventory(this, stacks);
		broadcastChanges();
	}

	/** Sends each slot whose stack changed since the last call to every listener. */
	public void broadcastChanges() {
		for (int i = 0; i < inventorySlots.size(); i++) {
			ItemStack stack = ((Slot)inventorySlots.get(i)).getStack();
			if (!ItemStack.areItemStacksEqual(sentStacks.get(i), stack)) {
				ItemStack copy = stack == null ? null : stack.copy();
				sentStacks.set(i, copy);
				for (Object listener : listeners) {
					((IContainerListener)listener).sendSlotContents(this, i, copy);
				}
			}
		}
	}

	public abstract boolean canInteractWith(Player player);

	/** A comparator's reading of an inventory: 0 when empty, else 1 plus its fullness (each stack against the slot limit) scaled to 14. */
	public static int calcRedstoneFromInventory(ItemInventory inventory) {
		if (inventory == null) {
			return 0;
		}
		float fullness = 0.0F;
		boolean any = false;
		for (int i = 0; i < inventory.getSize(); ++i) {
			ItemStack stack = inventory.getStack(i);
			if (stack != null) {
				fullness += (float) stack.count / inventory.getChangeCount();
				any = true;
			}
		}
		return any ? 1 + (int) (fullness / inventory.getSize() * 14.0F) : 0;
	}

	/** Numbers the player's clicks, for the server to confirm. */
	public short getNextTransactionId(PlayerInventory inventory) {
		return ++this.transactionID;
	}

	/**
	 * A click on a slot, by mode: 0 picks the slot's stack up onto the cursor, all of it (button 0) or half (1), or puts
	 * the cursor's down, all or one, merging equal stacks and else swapping (a slot picked from is told of it: a crafting result uses up
	 * its grid); 1 shift-clicks the slot's stack across;
	 * 2 swaps it with the hotbar slot the button numbers; 4 throws out one of it (button 0) or all (1). Other modes
	 * (the middle click, the drag) are not stood in for.
	 */
	public ItemStack slotClick(int slotId, int mouseButton, int mode, Player player) {
		if (mode == 1) {
			return slotId < 0 ? null : this.transferStackInSlot(player, slotId);
		}
		if (mode != 0 && mode != 2 && mode != 4) {
			throw new UnsupportedOperationException("click mode " + mode);
		}
		PlayerInventory inventory = player.inventory;
		if (slotId < 0) {
			return null;
		}
		Slot slot = this.getSlot(slotId);
		ItemStack stack = slot.getStack();
		ItemStack cursor = inventory.getItemStack(), before = stack == null ? null : stack.copy();
		if (mode == 2) {
			slot.putStack(inventory.getStack(mouseButton));
			inventory.setStack(mouseButton, stack);
		} else if (mode == 4) {
			if (cursor == null && stack != null) {
				player.dropItem(slot.decrStackSize(mouseButton == 0 ? 1 : stack.count), true);
			}
		} else if (cursor == null) {
			if (stack != null) {
				inventory.setItemStack(slot.decrStackSize(mouseButton == 0 ? stack.count : (stack.count + 1) / 2));
				slot.onPickupFromSlot(player, inventory.getItemStack());
			}
		} else if (stack == null || stack.getItem() == cursor.getItem() && stack.getMetadata() == cursor.getMetadata() && ItemStack.areItemTagsEqual(stack, cursor)) {
			int amount = Math.min(mouseButton == 0 ? cursor.count : 1, slot.getItemStackLimit(cursor) - (stack == null ? 0 : stack.count));
			if (amount > 0 && stack == null) {
				slot.putStack(cursor.split(amount));
			} else if (amount > 0) {
				stack.count += amount;
				cursor.count -= amount;
				slot.onSlotChanged();
			}
			inventory.setItemStack(cursor.count <= 0 ? null : cursor);
		} else {
			slot.putStack(cursor);
			inventory.setItemStack(stack);
		}
		return before;
	}

	public ItemStack transferStackInSlot(Player player, int index) {
		return null;
	}

	public void onContainerClosed(Player player) {
	}

	public void onInventoryChanged(ItemInventory inventory) {
		broadcastChanges();
	}

	public void setProperty(int id, int value) {
	}

	public boolean enchantItem(Player player, int id) {
		return false;
	}

	/**
	 * Moves as much of the stack as fits into the slots from start (inclusive) to end (exclusive),
	 * first onto equal stacks, then into the first empty slot; from the end when reverse is set.
	 * True if anything moved.
	 */
	protected boolean mergeItemStack(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.isStackable()) {
			for (int i = reverse ? end - 1 : start; stack.count > 0 && i >= start && i < end; i += reverse ? -1 : 1) {
				Slot slot = (Slot)inventorySlots.get(i);
				ItemStack target = slot.getStack();
				if (target != null && target.getItem() == stack.getItem() && (!stack.hasSubtypes() || stack.getMetadata() == target.getMetadata()) && ItemStack.areItemTagsEqual(stack, target)) {
					int room = Math.min(stack.getCount(), slot.getItemStackLimit(target)) - target.count;
					if (room > 0) {
						int amount = Math.min(room, stack.count);
						target.count += amount;
						stack.count -= amount;
						slot.onSlotChanged();
						moved = true;
					}
				}
			}
		}
		for (int i = reverse ? end - 1 : start; stack.count > 0 && i >= start && i < end; i += reverse ? -1 : 1) {
			Slot slot = (Slot)inventorySlots.get(i);
			if (slot.getStack() == null && slot.isItemValid(stack)) {
				slot.putStack(stack.copy());
				stack.count = 0;
				moved = true;
			}
		}
		return moved;
	}

	public Slot getSlot(int index) {
		return (Slot)inventorySlots.get(index);
	}

	/** The stack of each slot, in order. */
	public List<ItemStack> getInventoryContents() {
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (Object slot : inventorySlots) {
			stacks.add(((Slot)slot).getStack());
		}
		return stacks;
	}
}
