package net.minecraft.village.pieces;

/**
 * Nothing in this class changes count, so it must be advanced elsewhere. With limit 2, spawning
 * stops once count reaches 2.
 */
public class SpawnLimit {
   public Class entityClass;
   public final int weight;
   public int count;
   public int limit;

   public SpawnLimit(Class entityClass, int weight, int limit) {
      this.entityClass = entityClass;
      this.weight = weight;
      this.limit = limit;
   }

   public boolean canSpawn(int amount) {
      if(this.limit != 0 && this.count >= this.limit) {
         return false; // a limit of 0 means unlimited
      }
      return true;
   }

   public boolean canSpawn() {
      if(this.limit != 0 && this.count >= this.limit) {
         return false; // a limit of 0 means unlimited
      }
      return true;
   }
}
