package net.minecraft.item;

import com.google.common.base.Function;

import net.minecraft.block.DyeItems;
import net.minecraft.block.EnumDyeColor;

/**
 * Same as the yellow variant, but looks up the red entry in DyeItems.
 */
class RedDyeNameFunction implements Function {
   public String getName(ItemStack stack) {
      return DyeItems.getDye(EnumDyeColor.RED, stack.getMetadata()).getSerializedName();
   }

   @Override
   public Object apply(Object input) {
      return this.getName((ItemStack)input);
   }
}
