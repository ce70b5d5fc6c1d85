package net.minecraft.client.renderer.entity;

import java.util.concurrent.Callable;

import net.minecraft.item.ItemStack;

/**
 * Returns the stack's item as text. String.valueOf gives "null" when getItem returns null.
 */
class FirstDetailCallable implements Callable {
   private static final String CLASS_ID = "CL_00001004";
   final ItemModelManager modelManager;
   private final ItemStack stack;

   FirstDetailCallable(ItemModelManager modelManager, ItemStack stack) {
      this.modelManager = modelManager;
      this.stack = stack;
   }

   public String describe() {
      return String.valueOf(this.stack.getItem());
   }

   @Override
   public Object call() {
      return this.describe();
   }
}
