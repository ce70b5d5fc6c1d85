package net.minecraft.item;

import com.google.common.base.Function;

import net.minecraft.block.TallGrassType;

/**
 * Uses the tall grass type's getName(), not an unlocalized name.
 */
class BlockNameFunction implements Function {
   public String getName(ItemStack stack) {
      return TallGrassType.byMetadata(stack.getMetadata()).getSerializedName();
   }

   @Override
   public Object apply(Object input) {
      return this.getName((ItemStack)input);
   }
}
