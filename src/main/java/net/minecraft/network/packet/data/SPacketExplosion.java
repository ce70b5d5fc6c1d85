/*
 * Carries an explosion's centre, strength, affected block positions and a motion vector. Position
 * and strength travel as floats. Each affected block travels as three signed byte offsets from the
 * centre cast to int, and readData adds these back to rebuild BlockPos values. Motion goes last,
 * so reader and writer must compute the same base block and keep the field order.
 */
package net.minecraft.network.packet.data;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Vec3;

public class SPacketExplosion implements net.minecraft.network.codec.PacketHandler {
   private double posX;
   private double posY;
   private double posZ;
   private float strength;
   /**
    * Holds BlockPos values, and writeData casts the raw list to List<BlockPos>.
    */
   private List affectedBlocks;
   public float motionX;
   public float motionY;
   public float motionZ;

   public SPacketExplosion() {
   }

   public SPacketExplosion(double posX, double posY, double posZ, float strength, List positions, Vec3 motion) {
      this.posX = posX;
      this.posY = posY;
      this.posZ = posZ;
      this.strength = strength;
      // The positions are copied into a new list, so later changes to the caller's list don't
      // reach the packet.
      this.affectedBlocks = Lists.newArrayList(positions);
      // Without a motion vector, the three motion fields stay at 0.
      if (motion != null) {
         this.motionX = (float)motion.xCoord;
         this.motionY = (float)motion.yCoord;
         this.motionZ = (float)motion.zCoord;
      }
   }

   @Override
   public void readData(PacketBuffer buffer) {
      // Coordinates are sent as floats, so large coordinates come back rounded.
      this.posX = (double)buffer.readFloat();
      this.posY = (double)buffer.readFloat();
      this.posZ = (double)buffer.readFloat();
      this.strength = buffer.readFloat();
      int blockCount = buffer.readInt();
      this.affectedBlocks = Lists.newArrayListWithCapacity(blockCount);
      // The (int) cast truncates toward zero, so 10.7 gives base 10 and -2.5 gives -2.
      int baseBlockX = (int)this.posX;
      int baseBlockY = (int)this.posY;
      int baseBlockZ = (int)this.posZ;

      // Affected blocks are sent as byte offsets from the explosion position
      for(int i = 0; i < blockCount; ++i) {
         // readByte is signed, so offsets in -128..127 round-trip: base 10 plus -3 gives block 7.
         int deltaX = buffer.readByte() + baseBlockX;
         int deltaY = buffer.readByte() + baseBlockY;
         int deltaZ = buffer.readByte() + baseBlockZ;
         this.affectedBlocks.add(new BlockPos(deltaX, deltaY, deltaZ));
      }

      this.motionX = buffer.readFloat();
      this.motionY = buffer.readFloat();
      this.motionZ = buffer.readFloat();
   }

   @Override
   public void writeData(PacketBuffer buffer) {
      buffer.writeFloat((float)this.posX);
      buffer.writeFloat((float)this.posY);
      buffer.writeFloat((float)this.posZ);
      buffer.writeFloat(this.strength);
      buffer.writeInt(this.affectedBlocks.size());
      int baseBlockX = (int)this.posX;
      int baseBlockY = (int)this.posY;
      int baseBlockZ = (int)this.posZ;

      for(BlockPos pos : (List<BlockPos>)this.affectedBlocks) {
         // The offset is taken from the truncated centre, so block 7 minus base 10 writes -3.
         int x = pos.getX() - baseBlockX;
         int y = pos.getY() - baseBlockY;
         int z = pos.getZ() - baseBlockZ;
         buffer.writeByte(x);
         buffer.writeByte(y);
         buffer.writeByte(z);
      }

      // Motion is written after all block offsets, matching the order in readData.
      buffer.writeFloat(this.motionX);
      buffer.writeFloat(this.motionY);
      buffer.writeFloat(this.motionZ);
   }

   public void processPacket(PacketHandler handler) {
      handler.handleExplosion(this);
   }

   public float getMotionX() {
      return this.motionX;
   }

   public float getMotionY() {
      return this.motionY;
   }

   public float getMotionZ() {
      return this.motionZ;
   }

   public double getPosX() {
      return this.posX;
   }

   public double getPosY() {
      return this.posY;
   }

   public double getPosZ() {
      return this.posZ;
   }

   public float getStrength() {
      return this.strength;
   }

   public List getAffectedBlocks() {
      return this.affectedBlocks;
   }

   @Override
   public void handlePacket(ComponentConsumer handler) {
      this.processPacket((PacketHandler)handler);
   }
}
