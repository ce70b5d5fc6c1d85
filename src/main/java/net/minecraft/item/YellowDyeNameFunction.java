package net.minecraft.item;

import com.google.common.base.Function;

import net.minecraft.block.DyeItems;
import net.minecraft.block.EnumDyeColor;

/**
 * Names the stack after the yellow DyeItems entry that its metadata selects.
 */
class YellowDyeNameFunction implements Function {
   public String getName(ItemStack stack) {
      return DyeItems.getDye(EnumDyeColor.YELLOW, stack.getMetadata()).getSerializedName();
   }

   @Override
   public Object apply(Object input) {
      return this.getName((ItemStack)input);
   }
}
