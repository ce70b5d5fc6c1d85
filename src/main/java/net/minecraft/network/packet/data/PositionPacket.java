package net.minecraft.network.packet.data;

import net.minecraft.entity.Entity;
import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.resources.MathHelper;

/**
 * Entity snapshot in fixed-point form. The three velocity shorts follow only when dataCount is
 * above zero. readData and writeData must test this the same way, or the rest of the stream is
 * misread.
 */
public class PositionPacket implements net.minecraft.network.codec.PacketHandler {
   private int entityId;
   private int fixedX;
   private int fixedY;
   private int fixedZ;
   private int deltaX;
   private int deltaY;
   private int deltaZ;
   private int yawByte;
   private int pitchByte;
   private int flags;
   private int dataCount;

    public PositionPacket() {
   }

    public PositionPacket(final Entity entity, final int flags) {
      this(entity, flags, 0);
   }

    public PositionPacket(final Entity entity, final int flags, final int dataCount) {
      this.entityId = entity.getEntityId();
      // positions are sent as fixed-point values in 1/32 units
      this.fixedX = MathHelper.floorDouble(entity.posX * 32.0D);
      this.fixedY = MathHelper.floorDouble(entity.posY * 32.0D);
      this.fixedZ = MathHelper.floorDouble(entity.posZ * 32.0D);
      // Angles are scaled so 360 degrees spans 256 steps. For example, 90 degrees gives 64, and
      // each step is about 1.4 degrees.
      this.yawByte = MathHelper.floor(entity.rotationPitch * 256.0F / 360.0F);
      this.pitchByte = MathHelper.floor(entity.rotationYaw * 256.0F / 360.0F);
      this.flags = flags;
      this.dataCount = dataCount;
      // With dataCount zero or less, the deltas stay 0 and are neither written nor read.
      if(dataCount > 0) {
         double motionX = entity.motionX;
         double motionY = entity.motionY;
         double motionZ = entity.motionZ;
         // clamp motion so it fits into a short after scaling by 8000
         final double limit = 3.9D;
         if(motionX < -limit) {
            motionX = -limit;
         }

         if(motionY < -limit) {
            motionY = -limit;
         }

         if(motionZ < -limit) {
            motionZ = -limit;
         }

         if(motionX > limit) {
            motionX = limit;
         }

         if(motionY > limit) {
            motionY = limit;
         }

         if(motionZ > limit) {
            motionZ = limit;
         }

         // The cast truncates toward zero, so motion smaller than 1/8000 on an axis is sent as 0.
         this.deltaX = (int)(motionX * 8000.0D);
         this.deltaY = (int)(motionY * 8000.0D);
         this.deltaZ = (int)(motionZ * 8000.0D);
      }

   }

    @Override
    public void readData(final PacketBuffer buffer) {
      this.entityId = buffer.readVarInt();
      this.flags = buffer.readByte();
      this.fixedX = buffer.readInt();
      this.fixedY = buffer.readInt();
      this.fixedZ = buffer.readInt();
      this.yawByte = buffer.readByte();
      this.pitchByte = buffer.readByte();
      // Sent as a full int, but only whether it is above zero affects the layout.
      this.dataCount = buffer.readInt();
      if(this.dataCount > 0) {
         this.deltaX = buffer.readShort();
         this.deltaY = buffer.readShort();
         this.deltaZ = buffer.readShort();
      }

   }

    @Override
    public void writeData(final PacketBuffer buffer) {
      buffer.writeVarInt(this.entityId);
      buffer.writeByte(this.flags);
      buffer.writeInt(this.fixedX);
      buffer.writeInt(this.fixedY);
      buffer.writeInt(this.fixedZ);
      buffer.writeByte(this.yawByte);
      buffer.writeByte(this.pitchByte);
      buffer.writeInt(this.dataCount);
      if(this.dataCount > 0) {
         buffer.writeShort(this.deltaX);
         buffer.writeShort(this.deltaY);
         buffer.writeShort(this.deltaZ);
      }

   }

    public void accept(final net.minecraft.network.packet.PacketHandler handler) {
      handler.handlePositionPacket(this);
   }

    public int getEntityId() {
      return this.entityId;
   }

    public int getFixedX() {
      return this.fixedX;
   }

    public int getFixedY() {
      return this.fixedY;
   }

    public int getFixedZ() {
      return this.fixedZ;
   }

    public int getDeltaX() {
      return this.deltaX;
   }

    public int getDeltaY() {
      return this.deltaY;
   }

    public int getDeltaZ() {
      return this.deltaZ;
   }

    public int getYaw() {
      return this.yawByte;
   }

    public int getPitch() {
      return this.pitchByte;
   }

    public int getFlags() {
      return this.flags;
   }

    public int getDataCount() {
      return this.dataCount;
   }

    /**
     * Values set here are sent as they are, so they must already be in 1/32 units.
     */
    public void setFixedX(final int value) {
      this.fixedX = value;
   }

    public void setFixedY(final int value) {
      this.fixedY = value;
   }

    public void setFixedZ(final int value) {
      this.fixedZ = value;
   }

    /**
     * Delta setters take values already scaled by 8000. Only values in short range round-trip.
     */
    public void setDeltaX(final int value) {
      this.deltaX = value;
   }

    public void setDeltaY(final int value) {
      this.deltaY = value;
   }

    public void setDeltaZ(final int value) {
      this.deltaZ = value;
   }

    /**
     * Setting this above zero after construction also sends the deltas, even if they were never
     * set.
     */
    public void setDataCount(final int value) {
      this.dataCount = value;
   }

    @Override
    public void handlePacket(final ComponentConsumer consumer) {
        this.accept((net.minecraft.network.packet.PacketHandler)consumer);
    }
}
