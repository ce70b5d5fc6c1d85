package net.minecraft.tileentity;

import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

class NoteEventListener extends MobSpawnerLogic {
   final MinecartSpawner outer;

   NoteEventListener(MinecartSpawner spawner) {
      this.outer = spawner;
   }

   @Override
   public void broadcastEvent(int eventId) {
      this.outer.world.addBlockEvent(this.outer.pos, Blocks.MOB_SPAWNER, eventId, 0);
   }

   @Override
   public World getWorld() {
      return this.outer.world;
   }

   @Override
   public BlockPos getPos() {
      return this.outer.pos;
   }

   @Override
   public void setSpawnData(WeightedSpawnEntry entry) {
      super.setSpawnData(entry);
      // The world can be unset here, so the block-change notice is skipped in that case.
      if(this.getWorld() != null) {
         this.getWorld().notifyBlockChange(this.outer.pos);
      }

   }
}
