package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.tileentity.TileEntity;

public class TileEntityRecordPlayer extends TileEntity {
   /**
    * Null means the jukebox is empty.
    */
   private ItemStack recordItem;

   /**
    * Reads a tile entity from NBT.
    */
   @Override
   public void readFromNBT(NbtCompound compound) {
      super.readFromNBT(compound);
      if (compound.hasKey("RecordItem", 10)) {
         // RecordItem takes precedence. Otherwise a positive integer Record id becomes a one-item
         // stack with metadata 0.
         this.setRecordItem(ItemStack.loadFromNbt(compound.getCompoundTag("RecordItem")));
      } else if (compound.getInteger("Record") > 0) {
         this.setRecordItem(new ItemStack(Item.getItemById(compound.getInteger("Record")), 1, 0));
      }

   }

   /**
    * Writes a tile entity to NBT.
    */
   @Override
   public void writeToNBT(NbtCompound compound) {
      super.writeToNBT(compound);
      // Nothing is written when empty, so the state reads back as no record.
      if (this.getRecordItem() != null) {
         compound.setTag("RecordItem", this.getRecordItem().writeToNbt(new NbtCompound()));
      }

   }

   public ItemStack getRecordItem() {
      return this.recordItem;
   }

   public void setRecordItem(ItemStack recordItem) {
      this.recordItem = recordItem;
      // Every change, including clearing to null, marks the tile entity for saving.
      this.markDirty();
   }
}
