package net.minecraft.item.crafting;

import net.minecraft.crafting.CraftingRecipe;
import net.minecraft.dispenser.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.tileentity.BannerTileEntity;
import net.minecraft.world.World;

/**
 * Copies the patterns of one banner onto a blank banner of the same base colour. The result
 * depends on the grid contents.
 */
public class BannerDuplicateRecipe implements CraftingRecipe {
	@Override
	public boolean matches(InventoryCrafting inventorycrafting, World world) {
		// itemstack1 holds the patterned banner and itemstack2 the blank one.
		ItemStack itemstack1 = null;
		ItemStack itemstack2 = null;
		for (int i = 0; i < inventorycrafting.getSize(); i++) {
			ItemStack itemstack3 = inventorycrafting.getStack(i);
			if (itemstack3 != null) {
				if (itemstack3.getItem() != Items.banner) {
					return false;
				}
				// A third banner fails the match, so exactly one patterned and one blank banner
				// are accepted.
				if (itemstack1 != null && itemstack2 != null) {
					return false;
				}
				int j = BannerTileEntity.getBaseColorFromStack(itemstack3);
				boolean flag = BannerTileEntity.getPatternCountFromStack(itemstack3) > 0;
				// Once one role is filled, the next banner must fill the other role and share its
				// base colour.
				if (itemstack1 != null) {
					if (flag) {
						return false;
					}
					if (j != BannerTileEntity.getBaseColorFromStack(itemstack1)) {
						return false;
					}
					itemstack2 = itemstack3;
				} else if (itemstack2 != null) {
					if (!flag) {
						return false;
					}
					if (j != BannerTileEntity.getBaseColorFromStack(itemstack2)) {
						return false;
					}
					itemstack1 = itemstack3;
				} else if (flag) {
					itemstack1 = itemstack3;
				} else {
					itemstack2 = itemstack3;
				}
			}
		}
		if (itemstack1 != null && itemstack2 != null) {
			return true;
		}
		return false;
	}

	@Override
	public ItemStack assemble(InventoryCrafting inventorycrafting) {
		// Returns a single copy of the first patterned stack, or null if no stack in the grid has
		// patterns.
		for (int i = 0; i < inventorycrafting.getSize(); i++) {
			ItemStack itemstack1 = inventorycrafting.getStack(i);
			if (itemstack1 != null) {
				int j = BannerTileEntity.getPatternCountFromStack(itemstack1);
				if (j > 0) {
					ItemStack itemstack2 = itemstack1.copy();
					itemstack2.count = 1;
					return itemstack2;
				}
			}
		}
		return null;
	}

	@Override
	public int getRecipeSize() {
		return 2;
	}

	@Override
	public ItemStack getRecipeOutput() {
		// There is no fixed output, because the result is copied from the grid.
		return null;
	}

	@Override
	public ItemStack[] getRemainingItems(InventoryCrafting inventorycrafting) {
		// One entry per grid slot; slots left null get nothing back.
		ItemStack[] aitemstack = new ItemStack[inventorycrafting.getSize()];
		for (int i = 0; i < aitemstack.length; i++) {
			ItemStack itemstack1 = inventorycrafting.getStack(i);
			if (itemstack1 != null) {
				if (itemstack1.getItem().hasContainerItem()) {
					aitemstack[i] = new ItemStack(itemstack1.getItem().getContainerItem());
				} else if (itemstack1.hasTagCompound()) {
					int j = BannerTileEntity.getPatternCountFromStack(itemstack1);
					if (j > 0) {
						aitemstack[i] = itemstack1.copy();
						aitemstack[i].count = 1;
					}
				}
			}
		}
		return aitemstack;
	}
}
