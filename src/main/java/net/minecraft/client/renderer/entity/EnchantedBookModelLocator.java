package net.minecraft.client.renderer.entity;

import net.minecraft.client.glstate.BlockStateMapper;
import net.minecraft.item.ItemStack;
import net.minecraft.client.resources.model.ModelResourceLocation;

class EnchantedBookModelLocator implements BlockStateMapper {
   private static final String CLASS_ID = "CL_00002437";
   final ItemModelManager modelManager;

   EnchantedBookModelLocator(ItemModelManager modelManager) {
      this.modelManager = modelManager;
   }

   /**
    * Ignores the stack: every stack maps to "enchanted_book" with variant "inventory", as a new
    * object each call.
    */
   @Override
   public ModelResourceLocation mapState(ItemStack stack) {
      return new ModelResourceLocation("enchanted_book", "inventory");
   }
}
