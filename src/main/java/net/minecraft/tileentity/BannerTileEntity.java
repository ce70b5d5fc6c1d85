package net.minecraft.tileentity;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.nbt.NbtList;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.network.packet.data.TileUpdatePacket;

public class BannerTileEntity extends TileEntity {
   private int baseColor;
   private NbtList patterns;
   private boolean cached;
   private List patternTypes;
   private List dyeColors;
   private String patternKey;

   /**
    * Resets the whole banner from the stack. The pattern list is copied, so later edits to the
    * stack's tag do not reach this tile.
    */
   public void loadFromItemStack(ItemStack stack) {
      this.patterns = null;
      if(stack.hasTagCompound() && stack.getTagCompound().hasKey("BlockEntityTag", 10)) {
         NbtCompound blockEntityTag = stack.getTagCompound().getCompoundTag("BlockEntityTag");
         if(blockEntityTag.hasKey("Patterns")) {
            this.patterns = (NbtList)blockEntityTag.getTagList("Patterns", 10).copy();
         }

         if(blockEntityTag.hasKey("Base", 99)) {
            this.baseColor = blockEntityTag.getInteger("Base");
         } else {
            // The low four bits of the metadata keep the base colour in 0..15.
            this.baseColor = stack.getMetadata() & 15;
         }
      } else {
         this.baseColor = stack.getMetadata() & 15;
      }

      // Clearing both lists makes the next getter rebuild them from the new data.
      this.patternTypes = null;
      this.dyeColors = null;
      this.patternKey = "";
      this.cached = true;
   }

   @Override
   public void writeToNBT(NbtCompound compound) {
      super.writeToNBT(compound);
      writePatterns(compound, this.baseColor, this.patterns);
   }

   /**
    * Shared with callers that hold no tile. "Patterns" is written only when non-null, so a banner
    * without patterns saves just "Base".
    */
   public static void writePatterns(NbtCompound compound, int baseColor, NbtList patterns) {
      compound.setInteger("Base", baseColor);
      if(patterns != null) {
         compound.setTag("Patterns", patterns);
      }

   }

   @Override
   public void readFromNBT(NbtCompound compound) {
      super.readFromNBT(compound);
      this.baseColor = compound.getInteger("Base");
      this.patterns = compound.getTagList("Patterns", 10);
      this.patternTypes = null;
      this.dyeColors = null;
      this.patternKey = null;
      this.cached = true;
   }

   @Override
   public PacketHandler getDescriptionPacket() {
      NbtCompound compound = new NbtCompound();
      // The client gets the full saved state, including every pattern.
      this.writeToNBT(compound);
      return new TileUpdatePacket(this.pos, 6, compound);
   }

   public int getBaseColor() {
      return this.baseColor;
   }

   public static int getBaseColorFromStack(ItemStack stack) {
      NbtCompound blockEntityTag = stack.getSubCompound("BlockEntityTag", false);
      return blockEntityTag != null && blockEntityTag.hasKey("Base")?blockEntityTag.getInteger("Base"):stack.getMetadata();
   }

   public static int getPatternCountFromStack(ItemStack stack) {
      NbtCompound blockEntityTag = stack.getSubCompound("BlockEntityTag", false);
      return blockEntityTag != null && blockEntityTag.hasKey("Patterns")?blockEntityTag.getTagList("Patterns", 10).tagCount():0;
   }

   public List getPatternTypes() {
      this.buildCache();
      return this.patternTypes;
   }

   public NbtList getPatterns() {
      return this.patterns;
   }

   public List getDyeColors() {
      this.buildCache();
      return this.dyeColors;
   }

   public String getPatternKey() {
      this.buildCache();
      return this.patternKey;
   }

   private void buildCache() {
      // The cache is rebuilt whenever any of the three fields is null.
      if(this.patternTypes == null || this.dyeColors == null || this.patternKey == null) {
         // Until a load has run, the key is set to "" and both lists stay null, so getPatternTypes
         // and getDyeColors return null and every call tries again.
         if(!this.cached) {
            this.patternKey = "";
         } else {
            this.patternTypes = Lists.newArrayList();
            this.dyeColors = Lists.newArrayList();
            this.patternTypes.add(BannerPattern.BASE);
            this.dyeColors.add(DyeColor.byInvertedMeta(this.baseColor));
            // The key is "b" plus the base colour, then each pattern's hashname and colour. For
            // example, base 4 and one pattern with hashname h and colour 11 give "b4" + h + "11".
            this.patternKey = "b" + this.baseColor;
            if(this.patterns != null) {
               for(int i = 0; i < this.patterns.tagCount(); ++i) {
                  NbtCompound patternTag = this.patterns.getCompoundTagAt(i);
                  BannerPattern pattern = BannerPattern.byHash(patternTag.getString("Pattern"));
                  // Unknown pattern names are skipped in all three outputs, so patternTypes and
                  // dyeColors stay index-aligned.
                  if(pattern != null) {
                     this.patternTypes.add(pattern);
                     int color = patternTag.getInteger("Color");
                     this.dyeColors.add(DyeColor.byInvertedMeta(color));
                     this.patternKey = this.patternKey + pattern.getHashname() + color;
                  }
               }
            }

         }
      }
   }

   public static void removeLastPattern(ItemStack stack) {
      NbtCompound blockEntityTag = stack.getSubCompound("BlockEntityTag", false);
      if(blockEntityTag != null && blockEntityTag.hasKey("Patterns", 9)) {
         NbtList patternList = blockEntityTag.getTagList("Patterns", 10);
         if(patternList.tagCount() > 0) {
            patternList.removeTag(patternList.tagCount() - 1);
            // Once the last pattern is gone, the emptied containers are removed, so the stack
            // keeps no empty tag.
            if(patternList.hasNoTags()) {
               stack.getTagCompound().removeTag("BlockEntityTag");
               if(stack.getTagCompound().hasNoTags()) {
                  stack.setTagCompound((NbtCompound)null);
               }
            }
         }
      }

   }
}
