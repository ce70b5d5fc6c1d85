/*
 * Bundles several chunks into one packet. The list constructor fills parallel arrays of chunk
 * coordinates and serialized ChunkData. writeData sends a flag and a count, then every header,
 * then every payload, and readData rebuilds the arrays in that same order. On read, each payload's
 * size is derived from its header bitmask and the flag, so both sides must agree on them. The
 * indexed getters read entry i of the parallel arrays.
 */
package net.minecraft.network.packet.data;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.codec.ComponentConsumer;
import net.minecraft.network.codec.PacketBuffer;
import net.minecraft.network.packet.PacketHandler;
import net.minecraft.world.chunk.Chunk;

public class SPacketChunkData implements net.minecraft.network.codec.PacketHandler {
   private int[] chunkX;
   private int[] chunkZ;
   private ChunkData[] chunks;
   private boolean fullChunk;

   public SPacketChunkData() {
   }

   /**
    * The list must hold at least one Chunk, because an empty list throws IndexOutOfBoundsException
    * at get(0).
    */
   public SPacketChunkData(List chunkList) {
      int chunkCount = chunkList.size();
      this.chunkX = new int[chunkCount];
      this.chunkZ = new int[chunkCount];
      this.chunks = new ChunkData[chunkCount];
      // The flag is taken from the first chunk's world only: it is true when that world's provider
      // has sky, and it is then used for every chunk.
      this.fullChunk = !((Chunk)chunkList.get(0)).getWorld().provider.hasNoSky();

      for(int x = 0; x < chunkCount; ++x) {
         Chunk chunk = (Chunk)chunkList.get(x);
         // The 0xFFFF mask sets all sixteen low bits for each chunk.
         ChunkData chunkData = ChunkSerializer.buildChunkData(chunk, true, this.fullChunk, '\uffff');
         this.chunkX[x] = chunk.chunkX;
         this.chunkZ[x] = chunk.chunkZ;
         this.chunks[x] = chunkData;
      }
   }

   @Override
   public void readData(PacketBuffer buffer) {
      this.fullChunk = buffer.readBoolean();
      int size = buffer.readVarInt();
      // A negative count is rejected before any array is sized with it.
      if (size < 0) {
         throw new IllegalArgumentException("Negative chunk count: " + size);
      }

      List<Integer> xList = new ArrayList<>();
      List<Integer> zList = new ArrayList<>();
      List<ChunkData> chunkList = new ArrayList<>();

      // Headers for all chunks come first, followed by the chunk payloads
      for(int i = 0; i < size; ++i) {
         xList.add(buffer.readInt());
         zList.add(buffer.readInt());
         ChunkData chunkData = new ChunkData();
         // Masking undoes sign extension, so a short of -1 becomes 65535.
         chunkData.bitMask = buffer.readShort() & '\uffff';
         chunkList.add(chunkData);
      }

      this.chunkX = new int[size];
      this.chunkZ = new int[size];
      this.chunks = chunkList.toArray(new ChunkData[size]);

      for(int i = 0; i < size; ++i) {
         this.chunkX[i] = xList.get(i);
         this.chunkZ[i] = zList.get(i);
      }

      for(int i = 0; i < this.chunks.length; ++i) {
         // The byte count depends on how many bits the mask sets (mask 0b101 sets two), so
         // readBytes consumes this chunk's payload before the next one starts.
         this.chunks[i].data = new byte[ChunkSerializer.getDataSize(
                 Integer.bitCount(this.chunks[i].bitMask),
                 this.fullChunk,
                 true
         )];
         buffer.readBytes(this.chunks[i].data);
      }
   }

   @Override
   public void writeData(PacketBuffer buffer) {
      buffer.writeBoolean(this.fullChunk);
      buffer.writeVarInt(this.chunks.length);

      for(int i = 0; i < this.chunkX.length; ++i) {
         buffer.writeInt(this.chunkX[i]);
         buffer.writeInt(this.chunkZ[i]);
         buffer.writeShort((short) (this.chunks[i].bitMask & 65535));
      }

      for(int i = 0; i < this.chunkX.length; ++i) {
         buffer.writeBytes(this.chunks[i].data);
      }
   }

   public void processPacket(PacketHandler handler) {
      handler.handleChunkData(this);
   }

   public int getChunkX(int index) {
      return this.chunkX[index];
   }

   public int getChunkZ(int index) {
      return this.chunkZ[index];
   }

   public int getChunkCount() {
      return this.chunkX.length;
   }

   public byte[] getData(int index) {
      return this.chunks[index].data;
   }

   public int getBitMask(int index) {
      return this.chunks[index].bitMask;
   }

   @Override
   public void handlePacket(ComponentConsumer handler) {
      this.processPacket((PacketHandler)handler);
   }
}
