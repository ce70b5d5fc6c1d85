package net.minecraft.network.codec;

public class ProtocolVersion {
   private final String name;
   private final int protocol;

   public ProtocolVersion(String name, int protocol) {
      this.name = name;
      this.protocol = protocol;
   }

   public String getName() {
      return this.name;
   }

   public int getProtocol() {
      return this.protocol;
   }
}
