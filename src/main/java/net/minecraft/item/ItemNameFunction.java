package net.minecraft.item;

import com.google.common.base.Function;

import net.minecraft.block.ItemRegistry;

/**
 * Uses the stack's metadata as the id passed to ItemRegistry.getById.
 */
class ItemNameFunction implements Function {
   public String getName(ItemStack stack) {
      return ItemRegistry.getById(stack.getMetadata()).getUnlocalizedName();
   }

   @Override
   public Object apply(Object input) {
      return this.getName((ItemStack)input);
   }
}
