package net.minecraft.network;

/**
 * Every call goes to the wrapped slot. equals passes its argument to the slot without unwrapping
 * it.
 */
public class SlotWrapper
{
  private net.minecraft.client.glstate.vertex.VertexFormatElement slot;
  
  public SlotWrapper(net.minecraft.client.glstate.vertex.VertexFormatElement slotIn) {
    slot = slotIn;
  }
  
  public net.minecraft.client.glstate.vertex.VertexFormatElement getSlot() {
    return slot;
  }
  
  public boolean hasStack() {
    return slot.isPositionElement();
  }
  
  public int getDamage() {
    return slot.getIndex();
  }
  
  public int getStackSize() {
    return slot.getSize();
  }
  
  public int getSlotIndex() {
    return slot.getElementCount();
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
