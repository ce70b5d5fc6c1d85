package net.minecraft.dispenser;

import net.minecraft.dispenser2.BlockSource;
import net.minecraft.dispenser2.DefaultDispenseBehavior;
import net.minecraft.dispenser2.DispenseBehavior;
import net.minecraft.item.ArrowItems;
import net.minecraft.item.ItemStack;

/**
 * Registered for potions. Stacks whose metadata ArrowItems.isArrow accepts are fired as arrows,
 * and all others get the default drop.
 */
class ItemDispenseDispatcher implements DispenseBehavior {
   private final DefaultDispenseBehavior fallback = new DefaultDispenseBehavior();

   @Override
   public ItemStack dispense(BlockSource source, ItemStack stack) {
      // A new ArrowDispenseBehavior is made on each call because it holds the stack being fired.
      return ArrowItems.isArrow(stack.getMetadata()) ? (new ArrowDispenseBehavior(this, stack)).dispense(source, stack) : this.fallback.dispense(source, stack);
   }
}
