package net.minecraft.crafting;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Combines two single, damageable items of the same kind into one. Any other stack or a third
 * stack fails.
 */
public class ItemRepairRecipe implements CraftingRecipe {
	@Override
	public boolean matches(InventoryCrafting inventory, World world) {
		List stacks = Lists.newArrayList();

		for(int slot = 0; slot < inventory.getSize(); ++slot) {
			ItemStack stack = inventory.getStack(slot);
			if(stack != null) {
				stacks.add(stack);
				if(stacks.size() > 1) {
					ItemStack first = (ItemStack)stacks.get(0);
					// Each later stack is checked against the first non-empty one, so all must
					// match it.
					if(stack.getItem() != first.getItem() || first.count != 1 || stack.count != 1 || !first.getItem().isDamageable()) {
						return false;
					}
				}
			}
		}

		if(stacks.size() == 2) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public ItemStack assemble(InventoryCrafting inventory) {
		List stacks = Lists.newArrayList();

		for(int slot = 0; slot < inventory.getSize(); ++slot) {
			ItemStack stack = inventory.getStack(slot);
			if(stack != null) {
				stacks.add(stack);
				if(stacks.size() > 1) {
					ItemStack first = (ItemStack)stacks.get(0);
					if(stack.getItem() != first.getItem() || first.count != 1 || stack.count != 1 || !first.getItem().isDamageable()) {
						return null;
					}
				}
			}
		}

		if(stacks.size() == 2) {
			ItemStack first = (ItemStack)stacks.get(0);
			ItemStack second = (ItemStack)stacks.get(1);
			if(first.getItem() == second.getItem() && first.count == 1 && second.count == 1 && first.getItem().isDamageable()) {
				Item item = first.getItem();
				// combined remaining durability plus a bonus of 5% of the maximum
				int durability = item.getMaxDamage() - first.getItemDamage() + (item.getMaxDamage() - second.getItemDamage()) + item.getMaxDamage() * 5 / 100;
				// Example with max damage 250 and damages 100 and 200: remaining 150 + 50 plus 250
				// * 5 / 100 = 12 (integer division) makes 212, so the damage is 38.
				int damage = item.getMaxDamage() - durability;
				// If combined durability exceeds the maximum, damage goes negative. Clamping it
				// makes the result fully repaired.
				if(damage < 0) {
					damage = 0;
				}

				return new ItemStack(first.getItem(), 1, damage);
			}
		}

		return null;
	}

	@Override
	public int getRecipeSize() {
		return 4;
	}

	@Override
	public ItemStack getRecipeOutput() {
		return null;
	}

	@Override
	public ItemStack[] getRemainingItems(InventoryCrafting inventory) {
		ItemStack[] remaining = new ItemStack[inventory.getSize()];

		for(int slot = 0; slot < remaining.length; ++slot) {
			ItemStack stack = inventory.getStack(slot);
			if(stack != null && stack.getItem().hasContainerItem()) {
				remaining[slot] = new ItemStack(stack.getItem().getContainerItem());
			}
		}

		return remaining;
	}
}
