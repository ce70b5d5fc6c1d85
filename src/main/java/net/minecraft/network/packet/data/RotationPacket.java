package net.minecraft.network.packet.data;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;

/**
 * Wire order is yaw, duration, pitch. Yaw and pitch are both floats, so swapping them in a call or
 * in the codec goes unnoticed by the compiler.
 */
public class RotationPacket implements net.minecraft.network.codec.PacketHandler {
   private float yaw;
   private int duration;
   private float pitch;

    public RotationPacket() {
   }

    public RotationPacket(final float yaw, final int duration, final float pitch) {
      this.yaw = yaw;
      this.duration = duration;
      this.pitch = pitch;
   }

    @Override
    public void readData(final PacketBuffer buffer) {
      this.yaw = buffer.readFloat();
      // The duration sits between the two floats. Moving it here or in writeData alone misaligns
      // both floats.
      this.duration = buffer.readVarInt();
      this.pitch = buffer.readFloat();
   }

    @Override
    public void writeData(final PacketBuffer buffer) {
      buffer.writeFloat(this.yaw);
      buffer.writeVarInt(this.duration);
      buffer.writeFloat(this.pitch);
   }

    public void accept(final net.minecraft.network.packet.PacketHandler handler) {
      handler.handleRotationPacket(this);
   }

    public float getYaw() {
      return this.yaw;
   }

    public int getDuration() {
      return this.duration;
   }

    public float getPitch() {
      return this.pitch;
   }

    @Override
    public void handlePacket(final ComponentConsumer consumer) {
        this.accept((net.minecraft.network.packet.PacketHandler)consumer);
    }
}
