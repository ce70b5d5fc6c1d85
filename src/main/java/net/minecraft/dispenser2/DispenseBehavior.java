package net.minecraft.dispenser2;

import net.minecraft.item.ItemStack;

public interface DispenseBehavior {

    /**
     * Shared instance that hands the stack back unchanged.
     */
    DispenseBehavior NOOP = new NoOpDispenseBehavior();

    ItemStack dispense(BlockSource blockSource, ItemStack stack);
}
