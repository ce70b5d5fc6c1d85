package net.minecraft.crafting;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.animal.Sheep;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ArmorMaterial;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Dyes one leather armour piece with any number of dyes; the new colour is the average of all dyes
 * plus any colour the armour already has.
 */
public class ArmorDyeRecipe implements CraftingRecipe {
   @Override
   public boolean matches(InventoryCrafting inventory, World world) {
      ItemStack leather = null;
      List dyes = Lists.newArrayList();

      for(int i = 0; i < inventory.getSize(); ++i) {
         ItemStack stack = inventory.getStack(i);
         if(stack != null) {
            if(stack.getItem() instanceof ItemArmor) {
               // Only leather armour can be dyed, and a second armour piece of any kind rejects
               // the whole grid.
               if(((ItemArmor)stack.getItem()).getMaterial() != ArmorMaterial.LEATHER || leather != null) {
                  return false;
               }

               leather = stack;
            } else {
               // Any item that is neither armour nor a dye makes the grid fail.
               if(stack.getItem() != net.minecraft.dispenser.Items.dye) {
                  return false;
               }

               dyes.add(stack);
            }
         }
      }

      // Needs exactly one leather piece and at least one dye.
      if(leather != null && !dyes.isEmpty()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public ItemStack assemble(InventoryCrafting inventory) {
      ItemStack result = null;
      int[] totals = new int[3];
      int maxSum = 0;
      int dyeCount = 0;
      ItemArmor armor = null;

      for(int slot = 0; slot < inventory.getSize(); ++slot) {
         ItemStack stack = inventory.getStack(slot);
         if(stack != null) {
            if(stack.getItem() instanceof ItemArmor) {
               armor = (ItemArmor)stack.getItem();
               if(armor.getMaterial() != ArmorMaterial.LEATHER || result != null) {
                  return null;
               }

               // Copy with count 1, so stacked armour yields one dyed piece and the input stack is
               // left untouched.
               result = stack.copy();
               result.count = 1;
               // An existing colour counts as one more dye in the average, so repeated dyeing
               // blends rather than replaces.
               if(armor.hasColor(stack)) {
                  int color = armor.getColor(result);
                  float red = (float)(color >> 16 & 255) / 255.0F;
                  float green = (float)(color >> 8 & 255) / 255.0F;
                  float blue = (float)(color & 255) / 255.0F;
                  maxSum = (int)((float)maxSum + Math.max(red, Math.max(green, blue)) * 255.0F);
                  totals[0] = (int)((float)totals[0] + red * 255.0F);
                  totals[1] = (int)((float)totals[1] + green * 255.0F);
                  totals[2] = (int)((float)totals[2] + blue * 255.0F);
                  ++dyeCount;
               }
            } else {
               if(stack.getItem() != net.minecraft.dispenser.Items.dye) {
                  return null;
               }

               // Dye colours come as 0..1 floats and are scaled to 0..255 and truncated, so that
               // they match the armour's own channels.
               float[] dyeRgb = Sheep.getDyeRgb(net.minecraft.item.DyeColor.byInvertedMeta(stack.getMetadata()));
               int r = (int)(dyeRgb[0] * 255.0F);
               int g = (int)(dyeRgb[1] * 255.0F);
               int b = (int)(dyeRgb[2] * 255.0F);
               // Each colour adds its brightest channel; the average of these sets the brightness
               // of the result.
               maxSum += Math.max(r, Math.max(g, b));
               totals[0] += r;
               totals[1] += g;
               totals[2] += b;
               ++dyeCount;
            }
         }
      }

      if(armor == null) {
         return null;
      } else {
         // average the collected colours, then scale them back up to the average brightness
         int avgRed = totals[0] / dyeCount;
         int avgGreen = totals[1] / dyeCount;
         int avgBlue = totals[2] / dyeCount;
         float avgBrightness = (float)maxSum / (float)dyeCount;
         float maxAvg = (float)Math.max(avgRed, Math.max(avgGreen, avgBlue));
         // Rescale so that the brightest averaged channel equals the average brightness. For
         // example, dyes (200,50,50) and (50,50,200) average to (125,50,125) with brightness 200,
         // which gives (200,80,200).
         avgRed = (int)((float)avgRed * avgBrightness / maxAvg);
         avgGreen = (int)((float)avgGreen * avgBrightness / maxAvg);
         avgBlue = (int)((float)avgBlue * avgBrightness / maxAvg);
         // Packs the colour as 0xRRGGBB; (200,80,200) becomes 0xC850C8.
         int packedColor = (avgRed << 8) + avgGreen;
         packedColor = (packedColor << 8) + avgBlue;
         armor.setColor(result, packedColor);
         return result;
      }
   }

   @Override
   public int getRecipeSize() {
      return 10;
   }

   @Override
   public ItemStack getRecipeOutput() {
      // There is no fixed output, because the result depends on the colours in the grid.
      return null;
   }

   @Override
   public ItemStack[] getRemainingItems(InventoryCrafting inventory) {
      // The array is aligned with the grid slots; slots with nothing left over stay null.
      ItemStack[] remaining = new ItemStack[inventory.getSize()];

      for(int i = 0; i < remaining.length; ++i) {
         ItemStack stack = inventory.getStack(i);
         if(stack != null && stack.getItem().hasContainerItem()) {
            remaining[i] = new ItemStack(stack.getItem().getContainerItem());
         }
      }

      return remaining;
   }
}
