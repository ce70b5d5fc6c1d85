package net.minecraft.world;

import net.minecraft.block.Block;
import net.minecraft.resources.BlockPos;

/**
 * Ticks are ordered by scheduled time, then priority, then creation order. Equality ignores all
 * three and compares only position and block.
 */
public class ScheduledTick implements Comparable {
   private static long nextEntryId;
   private final Block block;
   public final BlockPos position;
   public long scheduledTime;
   public int priority;
   private long insertOrder;


   public ScheduledTick(BlockPos pos, Block block) {
      // The shared counter gives each tick a distinct creation order, so two ticks with the same
      // time and priority still sort apart.
      this.insertOrder = (long)nextEntryId++;
      this.position = pos;
      this.block = block;
   }

   public boolean equals(Object other) {
      if(!(other instanceof ScheduledTick)) {
         return false;
      } else {
         ScheduledTick otherTick = (ScheduledTick)other;
         return this.position.equals(otherTick.position) && Block.isSameBlock(this.block, otherTick.block);
      }
   }

   public int hashCode() {
      // Equal ticks always share a position, so hashing the position alone stays consistent with
      // equals.
      return this.position.hashCode();
   }

   public ScheduledTick setScheduledTime(long time) {
      this.scheduledTime = time;
      return this;
   }

   public void setPriority(int priority) {
      this.priority = priority;
   }

   /**
    * Orders by scheduled time, then priority, then insertion order.
    */
   public int compareSchedule(ScheduledTick other) {
      return this.scheduledTime < other.scheduledTime?-1:(this.scheduledTime > other.scheduledTime?1:(this.priority != other.priority?this.priority - other.priority:(this.insertOrder < other.insertOrder?-1:(this.insertOrder > other.insertOrder?1:0))));
   }

   public String toString() {
      return "" + Block.getIdFromBlock(this.block) + ": " + this.position + ", " + this.scheduledTime + ", " + this.priority + ", " + this.insertOrder;
   }

   public Block getBlock() {
      return this.block;
   }

   public int compareTo(Object other) {
      // Any argument that is not a ScheduledTick throws ClassCastException.
      return this.compareSchedule((ScheduledTick)other);
   }
}
