/*
 * Extends ItemInventory with three Facing-dependent queries: an int array of enchant powers and
 * two stack checks.
 */
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.resources.Facing;

public interface EnchantmentTable extends ItemInventory {

    int[] getEnchantPowers(Facing facing);

    boolean canApplyEnchant(int i, ItemStack itemstack, Facing facing);

    boolean canEnchantWith(int i, ItemStack itemstack, Facing facing);
}
