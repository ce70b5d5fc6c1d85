package net.minecraft.item;

import com.google.common.base.Function;

import net.minecraft.block.Block;
import net.minecraft.block.TallGrassType;
import net.minecraft.world.ColorMap;

public class ItemGrass extends SubtypeItem {
   public ItemGrass(Block block, Block baseBlock, Function nameFunction) {
      super(block, baseBlock, nameFunction);
   }

   public int getColor(ItemStack stack, int renderPass) {
      TallGrassType type = TallGrassType.byMetadata(stack.getMetadata());
      // Grass and fern take the fixed ColorMap.getColor(0.5, 1.0) color. Other types keep the
      // inherited color.
      return type != TallGrassType.GRASS && type != TallGrassType.FERN?super.getColor(stack, renderPass):ColorMap.getColor(0.5D, 1.0D);
   }
}
