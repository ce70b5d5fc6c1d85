package net.minecraft.client.renderer.entity;

import java.util.concurrent.Callable;

import net.minecraft.item.ItemStack;

/**
 * Returns the stack's metadata value as text, via String.valueOf.
 */
class SecondDetailCallable implements Callable {
   private static final String CLASS_ID = "CL_00001005";
   final ItemModelManager modelManager;
   private final ItemStack stack;

   SecondDetailCallable(ItemModelManager modelManager, ItemStack stack) {
      this.modelManager = modelManager;
      this.stack = stack;
   }

   public String describe() {
      return String.valueOf(this.stack.getMetadata());
   }

   @Override
   public Object call() {
      return this.describe();
   }
}
