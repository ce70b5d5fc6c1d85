package net.minecraft.client.renderer.entity;

import net.minecraft.client.glstate.BlockStateMapper;
import net.minecraft.item.ItemStack;
import net.minecraft.client.resources.model.ModelResourceLocation;

class SpawnEggModelLocator implements BlockStateMapper {
   private static final String CLASS_ID = "CL_00002439";
   final ItemModelManager modelManager;

   SpawnEggModelLocator(ItemModelManager modelManager) {
      this.modelManager = modelManager;
   }

   /**
    * Ignores the stack: every stack maps to "spawn_egg" with variant "inventory", as a new object
    * each call.
    */
   @Override
   public ModelResourceLocation mapState(ItemStack stack) {
      return new ModelResourceLocation("spawn_egg", "inventory");
   }
}
