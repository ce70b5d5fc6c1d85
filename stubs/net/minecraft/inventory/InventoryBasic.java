// Stand-in for the game's InventoryBasic (a fixed number of slots with a name and change listeners); only the members the first commit calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.Component;
import net.minecraft.resources.ListComponent;
import net.minecraft.resources.TextComponent;

public class InventoryBasic implements ItemInventory {
	private String name;
	private boolean hasCustomName;
	private final ItemStack[] stacks;
	private final List<IContainerCallback> listeners = new ArrayList<IContainerCallback>();

	public InventoryBasic(String name, boolean hasCustomName, int size) {
		this.name = name;
		this.hasCustomName = hasCustomName;
		this.stacks = new ItemStack[size];
	}

	public InventoryBasic(Component title, int size) {
		this(title.getUnformattedText(), true, size);
	}

	public void addListener(IContainerCallback listener) {
		listeners.add(listener);
	}

	public void removeListener(IContainerCallback listener) {
		listeners.remove(listener);
	}

	public void setCustomName(String name) {
		this.hasCustomName = true;
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasCustomName() {
		return hasCustomName;
	}

	@Override
	public Component getDisplayName() {
		return hasCustomName ? new TextComponent(name) : new ListComponent(name);
	}

	@Override
	public int getSize() {
		return stacks.length;
	}

	@Override
	public ItemStack getStack(int index) {
		return index >= 0 && index < stacks.length ? stacks[index] : null;
	}

	/** Takes up to count items out of the slot; null when it is empty. */
	@Override
	public ItemStack getStackAt(int index, int count) {
		if (stacks[index] == null) {
			return null;
		}
		ItemStack taken;
		if (stacks[index].count <= count) {
			taken = stacks[index];
			stacks[index] = null;
		} else {
			taken = stacks[index].split(count);
			if (stacks[index].count == 0) {
				stacks[index] = null;
			}
		}
		markDirty();
		return taken;
	}

	@Override
	public ItemStack removeStackFromSlot(int index) {
		ItemStack stack = stacks[index];
		stacks[index] = null;
		return stack;
	}

	@Override
	public void setStack(int index, ItemStack stack) {
		stacks[index] = stack;
		if (stack != null && stack.count > getChangeCount()) {
			stack.count = getChangeCount();
		}
		markDirty();
	}

	/** Puts the stack onto equal stacks, then into empty slots; returns what did not fit, or null. */
	public ItemStack addItemStackToInventory(ItemStack stack) {
		ItemStack rest = stack.copy();
		for (int i = 0; i < stacks.length && rest.count > 0; i++) {
			ItemStack held = stacks[i];
			if (held == null) {
				// Unlike the game's InventoryBasic, which places the remainder through its slot
				// setter and so cuts it to the slot limit, this stub stores the remainder in the
				// empty slot as it is, with no cap at 64.
				stacks[i] = rest;
				markDirty();
				return null;
			}
			if (ItemStack.isSameStack(held, rest) && ItemStack.areItemTagsEqual(held, rest)) {
				int amount = Math.min(rest.count, Math.min(getChangeCount(), held.getCount()) - held.count);
				if (amount > 0) {
					held.count += amount;
					rest.count -= amount;
					markDirty();
				}
			}
		}
		// When nothing was merged, this stub hands back the caller's own stack, while the game's
		// version returns the copy in every case.
		return rest.count == stack.count ? stack : (rest.count > 0 ? rest : null);
	}

	/** The most items a slot holds. */
	@Override
	public int getChangeCount() {
		return 64;
	}

	@Override
	public void markDirty() {
		for (IContainerCallback listener : listeners) {
			listener.onUpdate(this);
		}
	}

	@Override
	public boolean isUsableByPlayer(Player player) {
		return true;
	}

	@Override
	public void openInventory(Player player) {
	}

	@Override
	public void closeInventory(Player player) {
	}

	@Override
	public boolean isValidForSlot(int index, ItemStack stack) {
		return true;
	}

	@Override
	public int getProperty(int id) {
		return 0;
	}

	@Override
	public void setProperty(int id, int value) {
	}

	@Override
	public int getOpenCount() {
		return 0;
	}

	@Override
	public void clear() {
		for (int i = 0; i < stacks.length; i++) {
			stacks[i] = null;
		}
	}
}
