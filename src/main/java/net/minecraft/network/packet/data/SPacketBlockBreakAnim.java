/*
 * Carries an entity id, a block position and a break stage. writeData encodes them in that order,
 * readData decodes them in the same order, and the packet is then dispatched to
 * PacketHandler.handleBlockBreakAnim.
 */
package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;
import net.minecraft.resources.BlockPos;

public class SPacketBlockBreakAnim implements net.minecraft.network.codec.PacketHandler {
   private int entityId;
   private BlockPos position;
   private int breakStage;

   public SPacketBlockBreakAnim() {
   }

   public SPacketBlockBreakAnim(int entityId, BlockPos position, int breakStage) {
      this.entityId = entityId;
      this.position = position;
      this.breakStage = breakStage;
   }

   @Override
   public void readData(PacketBuffer buffer) {
      // The entity id travels as a VarInt, so small ids take fewer bytes than a fixed four-byte
      // int.
      this.entityId = buffer.readVarInt();
      this.position = buffer.readBlockPos();
      // The stage is read as an unsigned byte, so it always comes back in 0..255.
      this.breakStage = buffer.readUnsignedByte();
   }

   @Override
   public void writeData(PacketBuffer buffer) {
      buffer.writeVarInt(this.entityId);
      buffer.writeBlockPos(this.position);
      buffer.writeByte(this.breakStage);
   }

   public void processPacket(PacketHandler handler) {
      handler.handleBlockBreakAnim(this);
   }

   public int getEntityId() {
      return this.entityId;
   }

   public BlockPos getPosition() {
      return this.position;
   }

   public int getBreakStage() {
      return this.breakStage;
   }

   /**
    * The cast to PacketHandler throws ClassCastException for any other kind of consumer.
    */
   @Override
   public void handlePacket(ComponentConsumer handler) {
      this.processPacket((PacketHandler)handler);
   }
}
