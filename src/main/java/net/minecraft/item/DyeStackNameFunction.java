package net.minecraft.item;

import com.google.common.base.Function;

import net.minecraft.block.PlankType;

/**
 * Same mapping as DyeNameFunction: metadata selects a plank type's unlocalized name.
 */
class DyeStackNameFunction implements Function {
   public String getName(ItemStack stack) {
      return PlankType.byMetadata(stack.getMetadata()).getSerializedName();
   }

   @Override
   public Object apply(Object input) {
      return this.getName((ItemStack)input);
   }
}
