/*
 * Carries a named sound with a position, volume and pitch. The position is packed into eighths of
 * a block and the pitch into a byte scaled by 63, and the getters divide these back out, so values
 * lose precision on the round trip. readData and writeData use the same field order.
 */
package net.minecraft.network.packet.data;

import org.apache.commons.lang3.Validate;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;
import net.minecraft.resources.MathHelper;

public class SPacketCustomSound implements net.minecraft.network.codec.PacketHandler {
   private String soundName;
   private int x;
   /**
    * A no-argument instance keeps y at Integer.MAX_VALUE until readData replaces it.
    */
   private int y = Integer.MAX_VALUE;
   private int z;
   private float volume;
   private int pitch;

   public SPacketCustomSound() {
   }

   public SPacketCustomSound(String soundName, double x, double y, double z, float volume, float pitch) {
      Validate.notNull(soundName, "name", new Object[0]);
      this.soundName = soundName;
      // Coordinates are sent as fixed-point values in eighths of a block
      this.x = (int)(x * 8.0);
      // The cast truncates toward zero, so y 64.3 gives 514 and getY later returns 64.25.
      this.y = (int)(y * 8.0);
      this.z = (int)(z * 8.0);
      this.volume = volume;
      // A pitch of 1.0 becomes 63, and getPitch gives back 1.0. When read, the byte on the wire
      // yields a value in 0..255.
      this.pitch = (int)(pitch * 63.0F);
      pitch = MathHelper.clamp(pitch, 0.0F, 255.0F);
   }

   @Override
   public void readData(PacketBuffer buffer) {
      this.soundName = buffer.readString(256);
      this.x = buffer.readInt();
      this.y = buffer.readInt();
      this.z = buffer.readInt();
      this.volume = buffer.readFloat();
      this.pitch = buffer.readUnsignedByte();
   }

   @Override
   public void writeData(PacketBuffer buffer) {
      buffer.writeString(this.soundName);
      buffer.writeInt(this.x);
      buffer.writeInt(this.y);
      buffer.writeInt(this.z);
      buffer.writeFloat(this.volume);
      buffer.writeByte(this.pitch);
   }

   public String getSoundName() {
      return this.soundName;
   }

   public double getX() {
      return (float)this.x / 8.0F;
   }

   public double getY() {
      return (float)this.y / 8.0F;
   }

   public double getZ() {
      return (float)this.z / 8.0F;
   }

   public float getVolume() {
      return this.volume;
   }

   public float getPitch() {
      return (float)this.pitch / 63.0F;
   }

   public void processPacket(PacketHandler handler) {
      handler.handleCustomSound(this);
   }

   @Override
   public void handlePacket(ComponentConsumer handler) {
      this.processPacket((PacketHandler)handler);
   }
}
