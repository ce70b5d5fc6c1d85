package net.minecraft.item;

import net.minecraft.block.material.MapColor;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.resources.StringRepresentable;

/**
 * Sixteen dye colors. meta and invertedMeta always sum to 15, so each runs in the opposite order
 * to the other.
 */
public enum DyeColor implements StringRepresentable {
   WHITE(0, 15, "white", "white", MapColor.SNOW, ChatFormatting.WHITE),
   ORANGE(1, 14, "orange", "orange", MapColor.ORANGE, ChatFormatting.GOLD),
   MAGENTA(2, 13, "magenta", "magenta", MapColor.MAGENTA, ChatFormatting.AQUA),
   LIGHT_BLUE(3, 12, "light_blue", "lightBlue", MapColor.LIGHT_BLUE, ChatFormatting.BLUE),
   YELLOW(4, 11, "yellow", "yellow", MapColor.YELLOW, ChatFormatting.YELLOW),
   LIME(5, 10, "lime", "lime", MapColor.LIME, ChatFormatting.GREEN),
   PINK(6, 9, "pink", "pink", MapColor.PINK, ChatFormatting.LIGHT_PURPLE),
   GRAY(7, 8, "gray", "gray", MapColor.GRAY, ChatFormatting.DARK_GRAY),
   SILVER(8, 7, "silver", "silver", MapColor.LIGHT_GRAY, ChatFormatting.GRAY),
   CYAN(9, 6, "cyan", "cyan", MapColor.CYAN, ChatFormatting.DARK_AQUA),
   PURPLE(10, 5, "purple", "purple", MapColor.PURPLE, ChatFormatting.DARK_PURPLE),
   BLUE(11, 4, "blue", "blue", MapColor.BLUE, ChatFormatting.DARK_BLUE),
   BROWN(12, 3, "brown", "brown", MapColor.BROWN, ChatFormatting.GOLD),
   GREEN(13, 2, "green", "green", MapColor.GREEN, ChatFormatting.DARK_GREEN),
   RED(14, 1, "red", "red", MapColor.RED, ChatFormatting.DARK_RED),
   BLACK(15, 0, "black", "black", MapColor.BLACK, ChatFormatting.BLACK);

   /**
    * Reverse lookups indexed by meta and invertedMeta, filled in the static block.
    */
   private static final DyeColor[] BY_META = new DyeColor[values().length];
   private static final DyeColor[] BY_INVERTED_META = new DyeColor[values().length];
   private final int meta;
   private final int invertedMeta;
   private final String name;
   private final String unlocalizedName;
   private final MapColor mapColor;
   private final ChatFormatting chatColor;

   private DyeColor(int meta, int invertedMeta, String name, String unlocalizedName, MapColor mapColor, ChatFormatting chatColor) {
      this.meta = meta;
      this.invertedMeta = invertedMeta;
      this.name = name;
      this.unlocalizedName = unlocalizedName;
      this.mapColor = mapColor;
      this.chatColor = chatColor;
   }

   public int getMeta() {
      return this.meta;
   }

   public int getInvertedMeta() {
      return this.invertedMeta;
   }

   public String getUnlocalizedName() {
      return this.unlocalizedName;
   }

   public MapColor getMapColor() {
      return this.mapColor;
   }

   /**
    * Out-of-range input, including negatives, falls back to index 0, which here is BLACK.
    */
   public static DyeColor byInvertedMeta(int meta) {
      if(meta < 0 || meta >= BY_INVERTED_META.length) {
         meta = 0;
      }

      return BY_INVERTED_META[meta];
   }

   /**
    * Out-of-range input, including negatives, falls back to index 0, which here is WHITE.
    */
   public static DyeColor byMeta(int meta) {
      if(meta < 0 || meta >= BY_META.length) {
         meta = 0;
      }

      return BY_META[meta];
   }

   /**
    * Gives the unlocalized name rather than getName(), so LIGHT_BLUE prints as lightBlue.
    */
   public String toString() {
      return this.unlocalizedName;
   }

   public String getSerializedName() {
      return this.name;
   }

   static {
      DyeColor[] colors;
      int count = (colors = values()).length;

      for(int i = 0; i < count; ++i) {
         DyeColor color = colors[i];
         // Each meta value occurs exactly once, so every slot gets filled. A repeated value would
         // overwrite one slot and leave another null.
         BY_META[color.getMeta()] = color;
         BY_INVERTED_META[color.getInvertedMeta()] = color;
      }

   }
}
