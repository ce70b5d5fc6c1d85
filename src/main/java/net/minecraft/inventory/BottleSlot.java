package net.minecraft.inventory;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.AchievementList;

/**
 * Holds one bottle or potion per slot. The stored player is the one who receives the stat.
 */
class BottleSlot extends Slot {
   private Player container;

   public BottleSlot(Player player, ItemInventory inventory, int index, int x, int y) {
      super(inventory, index, x, y);
      this.container = player;
   }

   @Override
   public boolean isItemValid(ItemStack stack) {
      return isBottle(stack);
   }

   @Override
   public int getSlotStackLimit() {
      return 1;
   }

   @Override
   public void onPickupFromSlot(Player player, ItemStack stack) {
      // Only potions with metadata above 0 award the stat; plain glass bottles and metadata 0 do
      // not.
      if (stack.getItem() == Items.potion && stack.getMetadata() > 0) {
         this.container.addStat(AchievementList.potionAchievement);
      }

      super.onPickupFromSlot(player, stack);
   }

   /**
    * Null counts as not a bottle.
    */
   public static boolean isBottle(ItemStack stack) {
      if (stack != null && (stack.getItem() == Items.potion || stack.getItem() == Items.glassBottle)) {
         return true;
      } else {
         return false;
      }
   }
}
