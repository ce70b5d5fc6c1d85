package net.minecraft.client.renderer.entity;

import java.util.concurrent.Callable;

import net.minecraft.item.ItemStack;

/**
 * Returns the stack's tag compound as text, or "null" when getTagCompound returns null.
 */
class ThirdDetailCallable implements Callable {
   private static final String CLASS_ID = "CL_00001006";
   final ItemModelManager modelManager;
   private final ItemStack stack;

   ThirdDetailCallable(ItemModelManager modelManager, ItemStack stack) {
      this.modelManager = modelManager;
      this.stack = stack;
   }

   public String describe() {
      return String.valueOf(this.stack.getTagCompound());
   }

   @Override
   public Object call() {
      return this.describe();
   }
}
