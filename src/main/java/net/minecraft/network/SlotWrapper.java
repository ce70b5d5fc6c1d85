package net.minecraft.network;

/**
 * Every call goes to the wrapped slot. equals passes its argument to the slot without unwrapping
 * it.
 */
public class SlotWrapper
{
  private net.minecraft.client.glstate.inventory.Slot slot;
  
  public SlotWrapper(net.minecraft.client.glstate.inventory.Slot slotIn) {
    slot = slotIn;
  }
  
  public net.minecraft.client.glstate.inventory.Slot getSlot() {
    return slot;
  }
  
  public boolean hasStack() {
    return slot.hasStack();
  }
  
  public int getDamage() {
    return slot.getDamage();
  }
  
  public int getStackSize() {
    return slot.getStackSize();
  }
  
  public int getSlotIndex() {
    return slot.getSlotIndex();
  }
  
  public int hashCode() {
    return slot.hashCode();
  }
  
  public boolean equals(Object other) {
    return slot.equals(other);
  }
  
  public String toString() {
    return slot.toString();
  }
}
