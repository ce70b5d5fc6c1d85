package net.minecraft.server;

import java.util.concurrent.Callable;

class SystemInfoCallable implements Callable {
   final MinecraftServer owner;

   SystemInfoCallable(MinecraftServer server) {
      this.owner = server;
   }

   /**
    * Formats the owner's player list counts as "current / max; entries", e.g. "3 / 10; " followed
    * by the entries.
    */
   public String getSystemInfo() {
      return this.owner.playerList.getCurrentPlayerCount() + " / " + this.owner.playerList.getMaxPlayers() + "; " + this.owner.playerList.getPlayers();
   }

   @Override
   public Object call() {
      return this.getSystemInfo();
   }
}
