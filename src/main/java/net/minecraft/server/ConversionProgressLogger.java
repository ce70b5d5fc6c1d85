package net.minecraft.server;

import net.minecraft.resources.NameType;

/**
 * Receives world conversion callbacks. Only progress is logged; the message, title, done and
 * status callbacks are ignored.
 */
class ConversionProgressLogger implements NameType {
   private long lastLogTime;
   final MinecraftServer owner;

   ConversionProgressLogger(MinecraftServer server) {
      this.owner = server;
      this.lastLogTime = System.currentTimeMillis();
   }

   @Override
   public void onMessage(String message) {
   }

   @Override
   public void onTitle(String title) {
   }

   // Logs the conversion progress at most once per second
   @Override
   public void onProgress(int percent) {
      // lastLogTime starts at construction, so the first progress line appears no sooner than one
      // second after this object is made.
      if (System.currentTimeMillis() - this.lastLogTime >= 1000L) {
         this.lastLogTime = System.currentTimeMillis();
         MinecraftServer.LOGGER.info("Converting... " + percent + "%");
      }

   }

   @Override
   public void onDone() {
   }

   @Override
   public void onStatus(String status) {
   }
}
