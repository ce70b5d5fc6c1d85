package net.minecraft.network.response.record;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.ConnectionStates;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.network.response.ResponseListener;

public class RecordPacket implements PacketHandler {

   private int id;

   private String name;
   private int level;

   private ConnectionStates child;
   public RecordPacket() {}

   public RecordPacket(int id, String name, int level, ConnectionStates child) {
      this.id = id;
      this.name = name;
      this.level = level;
      this.child = child;
   }

   @Override
   public void readData(PacketBuffer buf) {
      // Field order must match write: varint id, string up to 255, unsigned short, varint state
      // id.
      this.id = buf.readVarInt();
      this.name = buf.readString(255);
      // Two bytes on the wire, read back as 0 to 65535; a level of 70000 written here reads back
      // as 4464.
      this.level = buf.readUnsignedShort();

      this.child = ConnectionStates.byId(buf.readVarInt());
   }

   @Override
   public void writeData(PacketBuffer buf) {
      buf.writeVarInt(this.id);
      buf.writeString(this.name);
      buf.writeShort(this.level);

      // child must be set before write, or getId throws a NullPointerException.
      buf.writeVarInt(this.child.getId());
   }

   public void applyTo(ResponseListener listener) {
      listener.handle(this);
   }

   public ConnectionStates getChild() {
      return this.child;
   }

   public int getId() {
      return this.id;
   }

   @Override
   public void handlePacket(ComponentConsumer listener) {
      // the listener is expected to be a ResponseListener
      this.applyTo((ResponseListener) listener);
   }
}
