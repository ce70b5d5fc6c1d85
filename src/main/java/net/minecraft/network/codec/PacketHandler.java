package net.minecraft.network.codec;

import java.io.IOException;

public interface PacketHandler {
  void readData(PacketBuffer buffer) throws IOException;
  
  void writeData(PacketBuffer buffer);
  
  void handlePacket(ComponentConsumer handler);
}
