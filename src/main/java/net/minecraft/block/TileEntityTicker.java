package net.minecraft.block;

import net.minecraft.resources.BlockPos;
import net.minecraft.resources.ITickable;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

class TileEntityTicker implements Runnable {
   final Block owner;
   private final World world;
   private final BlockPos pos;

   TileEntityTicker(Block owner, World worldIn, BlockPos pos) {
      this.owner = owner;
      this.world = worldIn;
      this.pos = pos;
   }

   @Override
   public void run() {
      // The tile entity is looked up when run, not when constructed. If it is absent or not
      // tickable, nothing happens.
      TileEntity tileentity = this.world.getTileEntity(this.pos);
      if (tileentity instanceof ITickable) {
         ((ITickable)tileentity).update();
         // The block event is queued only after a successful update.
         this.world.addBlockEvent(this.pos, this.owner, 1, 0);
      }

   }
}
