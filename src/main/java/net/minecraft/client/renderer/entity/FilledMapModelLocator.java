package net.minecraft.client.renderer.entity;

import net.minecraft.client.glstate.BlockStateMapper;
import net.minecraft.item.ItemStack;
import net.minecraft.client.resources.model.ModelResourceLocation;

class FilledMapModelLocator implements BlockStateMapper {
   private static final String CLASS_ID = "CL_00002436";
   final ItemModelManager modelManager;

   FilledMapModelLocator(ItemModelManager modelManager) {
      this.modelManager = modelManager;
   }

   /**
    * Ignores the stack: every stack maps to "filled_map" with variant "inventory", as a new object
    * each call.
    */
   @Override
   public ModelResourceLocation mapState(ItemStack stack) {
      return new ModelResourceLocation("filled_map", "inventory");
   }
}
