package net.minecraft.crafting;

import net.minecraft.item.ItemStack;

public class DyeRecipeRegistrar {
   void registerRecipes(CraftingManager craftingManager) {
      net.minecraft.item.DyeColor[] dyeColors;
      int length = (dyeColors = net.minecraft.item.DyeColor.values()).length;

      for(int i = 0; i < length; ++i) {
         net.minecraft.item.DyeColor dyeColor = dyeColors[i];
         // One banner per colour: six wool of that colour above a stick. The banner takes the
         // colour's inverted meta, while the wool takes its plain meta.
         craftingManager.addShapedRecipe(new ItemStack(net.minecraft.dispenser.Items.banner, 1, dyeColor.getInvertedMeta()), new Object[]{"###", "###", " | ", Character.valueOf('#'), new ItemStack(net.minecraft.dispenser.Blocks.WOOL, 1, dyeColor.getMeta()), Character.valueOf('|'), net.minecraft.dispenser.Items.stick});
      }

      // The two custom recipes are added after all banner recipes.
      craftingManager.addRecipe(new net.minecraft.item.crafting.BannerDuplicateRecipe());
      craftingManager.addRecipe(new DyeRecipeTwo());
   }
}
