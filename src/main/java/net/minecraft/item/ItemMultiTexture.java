package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemMultiTexture extends ItemTileEntityBlock {
	
   private final Block registry;
   private String[] subNames;

   public ItemMultiTexture(Block registry, boolean hasSubtypes) {
	  super(registry);
      this.registry = registry;
      // Without subtypes, the damage settings stay at their defaults.
      if(hasSubtypes) {
         this.setMaxDamage(0);
         this.setHasSubtypes(true);
      }

   }

   @Override
   public int getColor(ItemStack stack, int meta) {
      // The tint comes from the block state built from the stack's metadata.
      return this.registry.getRenderColor(this.registry.getStateFromMeta(stack.getMetadata()));
   }

   @Override
   public int getMetadata(int meta) {
      return meta;
   }

   public ItemMultiTexture setSubNames(String[] names) {
      this.subNames = names;
      return this;
   }

   @Override
   public String getUnlocalizedName(ItemStack stack) {

      // With no sub-names set, or a metadata outside the array, the base name is used.
      if(this.subNames == null)return super.getUnlocalizedName(stack);

      int meta = stack.getMetadata();
      return meta >= 0 && meta < this.subNames.length ? super.getUnlocalizedName(stack) + "." + this.subNames[meta] : super.getUnlocalizedName(stack);
   }
}
