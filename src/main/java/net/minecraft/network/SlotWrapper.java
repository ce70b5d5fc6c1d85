package net.minecraft.network;

/**
 * Every call goes to the wrapped slot. equals unwraps a wrapper argument before it passes it to the
 * slot.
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
    if (other instanceof SlotWrapper) {
      other = ((SlotWrapper)other).slot;
    }
    return slot.equals(other);
  }
  
  public String toString() {
    return slot.toString();
  }
}
