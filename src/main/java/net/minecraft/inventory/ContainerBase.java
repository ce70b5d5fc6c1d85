package net.minecraft.inventory;

import net.minecraft.resources.Component;

public class ContainerBase extends InventoryBasic {
   /**
    * A string-named inventory here is never marked as custom-named.
    */
   public ContainerBase(String name, int size) {
      super(name, false, size);
   }

   public ContainerBase(Component title, int size) {
      super(title, size);
   }
}
