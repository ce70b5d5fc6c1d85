package net.minecraft.network;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Every call goes to the current delegate, so a null delegate throws on first use.
 */
public class InventoryWrapper
{
  private net.minecraft.client.glstate.inventory.Inventory delegate;
  
  public InventoryWrapper(net.minecraft.client.glstate.inventory.Inventory inventory) {
    delegate = inventory;
  }
  
  public InventoryWrapper setDelegate(net.minecraft.client.glstate.inventory.Inventory inventory) {
    delegate = inventory;
    return this;
  }
  
  public net.minecraft.client.glstate.inventory.Inventory getDelegate() {
    return delegate;
  }
  
  public void closeInventory() {
    delegate.close();
  }
  
  public int getStackSize(int index) {
    return delegate.getStackSize(index);
  }
  
  public int getSize() {
    return delegate.getSize();
  }
  
  public int getRevision() {
    return delegate.getRevision();
  }
  
  /**
   * Returns a new wrapper on each call. Compare the results with equals, not ==.
   */
  public SlotWrapper getSlot(int index) {
    return new SlotWrapper(delegate.getSlot(index));
  }
  
  /**
   * Replaces the delegate with whatever addStack returns. Anyone holding this wrapper sees the new
   * inventory.
   */
  public InventoryWrapper addStack(SlotWrapper slot) {
    return setDelegate(delegate.addStack(slot.getSlot()));
  }
  
  public boolean hasItems() {
    return delegate.hasItems();
  }
  
  public boolean canInsert(int index) {
    return delegate.isValid(index);
  }
  
  /**
   * Returns a fresh list of fresh wrappers. Changing the list does not change the inventory.
   */
  public List getAllSlots() {
    ArrayList slots = new ArrayList();
    Iterator<net.minecraft.client.glstate.inventory.Slot> iterator = delegate.getSlots().iterator();
    
    while (iterator.hasNext()) {
      net.minecraft.client.glstate.inventory.Slot slot = (net.minecraft.client.glstate.inventory.Slot)iterator.next();
      slots.add(new SlotWrapper(slot));
    }
    
    return slots;
  }
  
  public boolean isFull() {
    return delegate.isFull();
  }
  
  public int getCapacity() {
    return delegate.getCapacity();
  }
  
  public int getSlotCount(int index) {
    return delegate.getSlotCount(index);
  }
  
  public int getFreeSpace() {
    return delegate.getFreeSpace();
  }
  
  public int getTotal() {
    return delegate.getTotal();
  }
  
  /**
   * A wrapper argument is unwrapped before it is passed to the delegate. hashCode likewise comes from the
   * delegate.
   */
  public boolean equals(Object other) {
    if (other instanceof InventoryWrapper) {
      other = ((InventoryWrapper)other).delegate;
    }
    return delegate.equals(other);
  }
  
  public int hashCode() {
    return delegate.hashCode();
  }
  
  public String toString() {
    return delegate.toString();
  }
}
