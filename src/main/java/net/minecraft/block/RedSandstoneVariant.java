package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.resources.StringRepresentable;

public enum RedSandstoneVariant implements StringRepresentable {
   /**
    * The map color comes from the red sand type's base block.
    */
   RED_SANDSTONE(0, "red_sandstone", SandType2.RED_SAND.getBaseBlock());

   /**
    * Indexed by metadata, so each constant's metadata must be distinct and lie in 0 to count-1, or
    * this loop goes out of bounds or leaves a slot null.
    */
   private static final RedSandstoneVariant[] BY_METADATA = new RedSandstoneVariant[(values()).length];
   private final int metadata;
   private final String name;
   private final MapColor blockType;

   static {
      RedSandstoneVariant[] variants = values();
      int length = variants.length;

      for(int i = 0; i < length; ++i) {
         RedSandstoneVariant blockslabvariant = variants[i];
         BY_METADATA[blockslabvariant.getMetadata()] = blockslabvariant;
      }

   }

   private RedSandstoneVariant(int metaIn, String nameIn, MapColor blockTypeIn) {
      this.metadata = metaIn;
      this.name = nameIn;
      this.blockType = blockTypeIn;
   }

   public int getMetadata() {
      return this.metadata;
   }

   public MapColor getBlockType() {
      return this.blockType;
   }

   @Override
   public String toString() {
      return this.name;
   }

   public static RedSandstoneVariant byMetadata(int metadata) {
      // Negative or too-large input falls back to index 0 and never throws.
      if(metadata < 0 || metadata >= BY_METADATA.length) {
         metadata = 0;
      }

      return BY_METADATA[metadata];
   }

   @Override
   public String getSerializedName() {
      return this.name;
   }

   public String getVariantName() {
      return this.name;
   }
}
