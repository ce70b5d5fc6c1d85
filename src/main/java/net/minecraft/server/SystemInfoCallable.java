package net.minecraft.server;

import java.util.concurrent.Callable;

class SystemInfoCallable implements Callable {
   final MinecraftServer owner;

   SystemInfoCallable(MinecraftServer server) {
      this.owner = server;
   }

   /**
    * Formats the owner's isRunning counters as "current / max; entries", e.g. "3 / 10; " followed
    * by the entries.
    */
   public String getSystemInfo() {
      return this.owner.isRunning.getCurrentCount() + " / " + this.owner.isRunning.getMaxCount() + "; " + this.owner.isRunning.getEntries();
   }

   @Override
   public Object call() {
      return this.getSystemInfo();
   }
}
