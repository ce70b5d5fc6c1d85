package net.minecraft.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A crafting rule that is checked against a grid and then turned into a result.
 */
public interface CraftingRecipe {
   boolean matches(InventoryCrafting inventory, World world);

   ItemStack assemble(InventoryCrafting inventory);

   int getRecipeSize();

   ItemStack getRecipeOutput();

   /**
    * The array is indexed like the grid slots; a null entry means nothing is left in that slot.
    */
   ItemStack[] getRemainingItems(InventoryCrafting inventory);
}
