package net.minecraft.crash;

import java.util.concurrent.Callable;

import net.minecraft.resources.BlockPos;

class ReportedGameStats implements Callable {
   private final BlockPos game;

   ReportedGameStats(BlockPos pos) {
      this.game = pos;
   }

   /**
    * Gives the same position description as the game info entry, computed on each call.
    */
   public String getStats() {
      return CrashReportCategory.resolvePosition(this.game);
   }

   @Override
   public Object call() {
      return this.getStats();
   }
}
