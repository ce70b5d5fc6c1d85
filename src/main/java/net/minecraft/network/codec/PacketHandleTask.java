package net.minecraft.network.codec;

class PacketHandleTask implements Runnable {
   private final PacketHandler handler;
   private final ComponentConsumer packet;

   PacketHandleTask(PacketHandler handler, ComponentConsumer packet) {
      this.handler = handler;
      this.packet = packet;
   }

   @Override
   public void run() {
      this.handler.handlePacket(this.packet);
   }
}
