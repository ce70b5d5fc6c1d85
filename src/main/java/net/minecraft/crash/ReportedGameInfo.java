package net.minecraft.crash;

import java.util.concurrent.Callable;

import net.minecraft.resources.BlockPos;

class ReportedGameInfo implements Callable {
   private final BlockPos game;

   ReportedGameInfo(BlockPos pos) {
      this.game = pos;
   }

   /**
    * The text is built on each call from the position captured at construction.
    */
   public String getReport() {
      return CrashReportCategory.resolvePosition(this.game);
   }

   @Override
   public Object call() {
      return this.getReport();
   }
}
