package net.minecraft.client.renderer.entity;

import java.util.concurrent.Callable;

import net.minecraft.item.ItemStack;

/**
 * Returns the stack's isTool result as text, via String.valueOf.
 */
class FourthDetailCallable implements Callable {
   private static final String CLASS_ID = "CL_00001007";
   final ItemModelManager modelManager;
   private final ItemStack stack;

   FourthDetailCallable(ItemModelManager modelManager, ItemStack stack) {
      this.modelManager = modelManager;
      this.stack = stack;
   }

   public String describe() {
      return String.valueOf(this.stack.isTool());
   }

   @Override
   public Object call() {
      return this.describe();
   }
}
