/*
 * Carries a block event, made of two ints and a flag tied to a block position, between the network
 * codec and a packet handler. readData and writeData must keep the same field order (int,
 * position, int, boolean), and handlePacket passes the packet on to
 * PacketHandler.handleBlockAction.
 */
package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;
import net.minecraft.resources.BlockPos;

public class SPacketBlockAction implements net.minecraft.network.codec.PacketHandler {
   private int eventId;
   private BlockPos position;
   private int eventParam;
   private boolean flag;

   /**
    * The no-argument form leaves every field at its default so that readData can fill them from
    * the buffer.
    */
   public SPacketBlockAction() {
   }

   public SPacketBlockAction(int eventId, BlockPos position, int eventParam, boolean flag) {
      this.eventId = eventId;
      this.position = position;
      this.eventParam = eventParam;
      this.flag = flag;
   }

   @Override
   public void readData(PacketBuffer buffer) {
      this.eventId = buffer.readInt();
      this.position = buffer.readBlockPos();
      this.eventParam = buffer.readInt();
      this.flag = buffer.readBoolean();
   }

   @Override
   public void writeData(PacketBuffer buffer) {
      buffer.writeInt(this.eventId);
      buffer.writeBlockPos(this.position);
      buffer.writeInt(this.eventParam);
      buffer.writeBoolean(this.flag);
   }

   public void processPacket(PacketHandler handler) {
      handler.handleBlockAction(this);
   }

   public boolean isFlag() {
      return this.flag;
   }

   public int getEventId() {
      return this.eventId;
   }

   public int getEventParam() {
      return this.eventParam;
   }

   public BlockPos getPosition() {
      return this.position;
   }

   /**
    * The consumer must be a PacketHandler, and any other type fails the cast with a
    * ClassCastException.
    */
   @Override
   public void handlePacket(ComponentConsumer handler) {
      this.processPacket((PacketHandler)handler);
   }
}
