package net.minecraft.network.codec;

class ConnectionTickTask implements Runnable {
   final ChannelManager connection;

   ConnectionTickTask(ChannelManager connection) {
      this.connection = connection;
   }

   @Override
   public void run() {
      this.connection.network.tick();
   }
}
