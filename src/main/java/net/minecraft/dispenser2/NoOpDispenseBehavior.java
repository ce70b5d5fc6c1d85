package net.minecraft.dispenser2;

import net.minecraft.item.ItemStack;

/**
 * No item is removed, and no sound or particles play.
 */
class NoOpDispenseBehavior implements DispenseBehavior {

    @Override
    public ItemStack dispense(BlockSource blockSource, ItemStack stack) {
        return stack;
    }
}
