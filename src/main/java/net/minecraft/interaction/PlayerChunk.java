package net.minecraft.interaction;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.network.codec.PacketHandler;
import net.minecraft.network.packet.data.BlockChangePacket;
import net.minecraft.network.packet.data.ChunkDataPacket;
import net.minecraft.network.packet.data.MultiBlockChangePacket;
import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.ChunkPos;
import net.minecraft.world.chunk.Chunk;

/**
 * Tracks the players watching one chunk and batches its block changes until flushDirtyBlocks sends
 * them.
 */
class PlayerChunk {
   final List players;
   final ChunkPos pos;
   private short[] dirtyPositions;
   private int dirtyCount;
   private int dirtyBlockSectors;
   private long lastUpdateTime;
   final PlayerChunkMap chunkMap;

   public PlayerChunk(PlayerChunkMap map, int chunkX, int chunkZ) {
      this.chunkMap = map;
      this.players = Lists.newArrayList();
      this.dirtyPositions = new short[64];
      this.pos = new ChunkPos(chunkX, chunkZ);
      map.getWorld().chunkProvider.loadChunk(chunkX, chunkZ);
   }

   public void addPlayer(ServerPlayer player) {
      if (this.players.contains(player)) {
         PlayerChunkMap.LOGGER.debug("Failed to add player. {} already is in chunk {}, {}", new Object[] {player, this.pos.x, this.pos.z});
      } else {
         // The first watcher restarts the clock, so time with no watchers is never counted as
         // inhabited.
         if (this.players.isEmpty()) {
            this.lastUpdateTime = this.chunkMap.world.getTotalWorldTime();
         }

         this.players.add(player);
         player.pendingChunks.add(this.pos);
      }
   }

   public void removePlayer(ServerPlayer player) {
      if (this.players.contains(player)) {
         Chunk chunk = this.chunkMap.world.getChunk(this.pos.x, this.pos.z);
         if (chunk.isPopulated()) {
            player.connection.sendPacket(new ChunkDataPacket(chunk, true, 0));
         }

         this.players.remove(player);
         player.pendingChunks.remove(this.pos);
         // The last watcher to leave tallies inhabited time, removes this entry from the map and
         // asks for the chunk to be unloaded.
         if (this.players.isEmpty()) {
            // chunk coordinates packed into a single long key
            long key = (long)this.pos.x + 2147483647L | (long)this.pos.z + 2147483647L << 32;
            this.accumulateTime(chunk);
            this.chunkMap.chunks.remove(key);
            this.chunkMap.updatingChunks.remove(this);
            if (this.dirtyCount > 0) {
               this.chunkMap.chunksToUpdate.remove(this);
            }

            this.chunkMap.getWorld().chunkProvider.unloadChunk(this.pos.x, this.pos.z);
         }
      }
   }

   public void loadChunk() {
      this.accumulateTime(this.chunkMap.world.getChunk(this.pos.x, this.pos.z));
   }

   private void accumulateTime(Chunk chunk) {
      // A last update at 1000 and a world time of 1200 add 200 ticks.
      chunk.setInhabitedTime(chunk.getInhabitedTime() + this.chunkMap.world.getTotalWorldTime() - this.lastUpdateTime);
      this.lastUpdateTime = this.chunkMap.world.getTotalWorldTime();
   }

   /**
    * Expects local x and z in 0..15 and y in 0..255, or the packed bits overlap.
    */
   public void markBlockDirty(int x, int y, int z) {
      if (this.dirtyCount == 0) {
         // Queued only on the first mark, so the chunk is listed once until flushed.
         this.chunkMap.chunksToUpdate.add(this);
      }

      // One bit per 16-block-high section, so y = 70 sets bit 4; sections are still marked after
      // 64 positions are stored.
      this.dirtyBlockSectors |= 1 << (y >> 4);
      if (this.dirtyCount < 64) {
         // local x in the top 4 bits, local z in the next 4, y in the low 8
         short packed = (short)(x << 12 | z << 8 | y);

         // x = 3, z = 5, y = 70 packs to 0x3546; this scan keeps the stored positions unique.
         for(int k = 0; k < this.dirtyCount; ++k) {
            if (this.dirtyPositions[k] == packed) {
               return;
            }
         }

         this.dirtyPositions[this.dirtyCount++] = packed;
      }

   }

   public void sendPacket(PacketHandler packet) {
      for(int i = 0; i < this.players.size(); ++i) {
         ServerPlayer player = (ServerPlayer)this.players.get(i);
         // Players with this chunk still pending are skipped.
         if (!player.pendingChunks.contains(this.pos)) {
            player.connection.sendPacket(packet);
         }
      }

   }

   /**
    * Reaching 64 sends chunk data for the dirty sections instead of per-block packets; tile entity
    * packets follow, then the counters reset.
    */
   public void flushDirtyBlocks() {
      if (this.dirtyCount != 0) {
         int x;
         int y;
         int z;
         if (this.dirtyCount == 1) {
            // The & 15 drops the sign bits left in the short when local x is 8 or more.
            x = (this.dirtyPositions[0] >> 12 & 15) + this.pos.x * 16;
            y = this.dirtyPositions[0] & 255;
            z = (this.dirtyPositions[0] >> 8 & 15) + this.pos.z * 16;
            BlockPos pos = new BlockPos(x, y, z);
            this.sendPacket(new BlockChangePacket(this.chunkMap.world, pos));
            if (this.chunkMap.world.getBlockState(pos).getOwner().hasTileEntity()) {
               this.sendTileEntity(this.chunkMap.world.getTileEntity(pos));
            }
         } else if (this.dirtyCount == 64) {
            x = this.pos.x * 16;
            y = this.pos.z * 16;
            this.sendPacket(new ChunkDataPacket(this.chunkMap.world.getChunk(this.pos.x, this.pos.z), false, this.dirtyBlockSectors));

            for(z = 0; z < 16; ++z) {
               if ((this.dirtyBlockSectors & 1 << z) != 0) {
                  int sectionY = z << 4;
                  List list = this.chunkMap.world.getTileEntitiesInArea(x, sectionY, y, x + 16, sectionY + 16, y + 16);

                  for(int k = 0; k < list.size(); ++k) {
                     this.sendTileEntity((TileEntity)list.get(k));
                  }
               }
            }
         } else {
            this.sendPacket(new MultiBlockChangePacket(this.dirtyCount, this.dirtyPositions, this.chunkMap.world.getChunk(this.pos.x, this.pos.z)));

            for(x = 0; x < this.dirtyCount; ++x) {
               y = (this.dirtyPositions[x] >> 12 & 15) + this.pos.x * 16;
               z = this.dirtyPositions[x] & 255;
               int localZ = (this.dirtyPositions[x] >> 8 & 15) + this.pos.z * 16;
               BlockPos pos = new BlockPos(y, z, localZ);
               if (this.chunkMap.world.getBlockState(pos).getOwner().hasTileEntity()) {
                  this.sendTileEntity(this.chunkMap.world.getTileEntity(pos));
               }
            }
         }

         this.dirtyCount = 0;
         this.dirtyBlockSectors = 0;
      }
   }

   private void sendTileEntity(TileEntity tileEntity) {
      if (tileEntity != null) {
         PacketHandler packet = tileEntity.getDescriptionPacket();
         if (packet != null) {
            this.sendPacket(packet);
         }
      }

   }
}
