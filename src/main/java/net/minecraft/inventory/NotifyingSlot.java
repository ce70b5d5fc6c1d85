package net.minecraft.inventory;

class NotifyingSlot extends InventoryBasic {
   final EnchantContainer container;

   NotifyingSlot(EnchantContainer container, String name, boolean hasCustomName, int size) {
      super(name, hasCustomName, size);
      this.container = container;
   }

   @Override
   public int getChangeCount() {
      return 64;
   }

   /**
    * Notifies the owning container after the base bookkeeping runs.
    */
   @Override
   public void markDirty() {
      super.markDirty();
      this.container.onInventoryChanged(this);
   }
}
