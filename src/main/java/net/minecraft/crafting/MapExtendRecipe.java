package net.minecraft.crafting;

import net.minecraft.dispenser.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.world.World;
import net.minecraft.i.mapcache.EntityTrackerRegistry;

/**
 * A filled map surrounded by eight paper. The result is the same map, flagged for scaling.
 */
public class MapExtendRecipe extends ShapedRecipe {
	public MapExtendRecipe() {
		super(3, 3, new ItemStack[]{new ItemStack(Items.paper), new ItemStack(Items.paper), new ItemStack(Items.paper), new ItemStack(Items.paper), new ItemStack(Items.filledMap, 0, 32767), new ItemStack(Items.paper), new ItemStack(Items.paper), new ItemStack(Items.paper), new ItemStack(Items.paper)}, new ItemStack(Items.map, 0, 0));
	}

	@Override
	public boolean matches(InventoryCrafting inventory, World world) {
		if(!super.matches(inventory, world)) {
			return false;
		} else {
			ItemStack mapStack = null;

			// Stops at the first filled map; the shaped pattern allows only one.
			for(int slot = 0; slot < inventory.getSize() && mapStack == null; ++slot) {
				ItemStack stack = inventory.getStack(slot);
				if(stack != null && stack.getItem() == Items.filledMap) {
					mapStack = stack;
				}
			}

			if(mapStack == null) {
				return false;
			} else {
				EntityTrackerRegistry mapData = Items.filledMap.getMapData(mapStack, world);
				// A map with no data cannot be extended, and extending stops once scale reaches 4.
				return mapData == null ? false : mapData.scale < 4;
			}
		}
	}

	@Override
	public ItemStack assemble(InventoryCrafting inventory) {
		ItemStack mapStack = null;

		for(int slot = 0; slot < inventory.getSize() && mapStack == null; ++slot) {
			ItemStack stack = inventory.getStack(slot);
			if(stack != null && stack.getItem() == Items.filledMap) {
				mapStack = stack;
			}
		}

		// Must follow a successful matches; with no filled map in the grid, mapStack is null here.
		ItemStack result = mapStack.copy();
		// The copied stack may hold several maps, but the result is always one.
		result.count = 1;
		if(result.getTagCompound() == null) {
			result.setTagCompound(new NbtCompound());
		}

		result.getTagCompound().setBoolean("map_is_scaling", true);
		return result;
	}
}
