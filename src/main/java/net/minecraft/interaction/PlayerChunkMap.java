package net.minecraft.interaction;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.LongHashMap;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.ChunkPos;
import net.minecraft.world.WorldServer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Tracks which players watch which chunks around them. Entries are keyed by both chunk coordinates
 * packed into one long.
 */
public class PlayerChunkMap {
   static final Logger LOGGER = LogManager.getLogger();
   final WorldServer world;
   private final List trackedEntities = Lists.newArrayList();
   final LongHashMap chunks = new LongHashMap();
   final List chunksToUpdate = Lists.newArrayList();
   final List updatingChunks = Lists.newArrayList();
   private int viewDistance;
   private long lastUpdateTime;
   private final int[][] directions = new int[][]{{1, 0}, {0, 1}, {-1, 0}, {0, -1}};

   public PlayerChunkMap(WorldServer world) {
      this.world = world;
      this.setViewDistance(world.getServer().getPlayerList().getViewDistance());
   }

   public WorldServer getWorld() {
      return this.world;
   }

   public void update() {
      long time = this.world.getTotalWorldTime();
      // lastUpdateTime starts at 0, so the first full pass runs once world time exceeds 8000.
      // After that, one runs every 8000+ ticks. Full passes flush and load every chunk in
      // updatingChunks; other calls only flush the chunks queued since the last call.
      if (time - this.lastUpdateTime > 8000L) {
         this.lastUpdateTime = time;

         for(int i = 0; i < this.updatingChunks.size(); ++i) {
            PlayerChunk chunk = (PlayerChunk)this.updatingChunks.get(i);
            chunk.flushDirtyBlocks();
            chunk.loadChunk();
         }
      } else {
         for(int i = 0; i < this.chunksToUpdate.size(); ++i) {
            PlayerChunk chunk = (PlayerChunk)this.chunksToUpdate.get(i);
            chunk.flushDirtyBlocks();
         }
      }

      // The queue is emptied on every call, so a chunk has to be queued again to be flushed again.
      this.chunksToUpdate.clear();
      if (this.trackedEntities.isEmpty() && !this.world.provider.canRespawnHere()) {
         this.world.chunkProvider.unloadAllChunks();
      }
   }

   public boolean hasChunk(int chunkX, int chunkZ) {
      // Must use the same key as getChunk. Adding 2147483647 makes negative coordinates
      // non-negative before packing; chunk (-1, 0) gives low half 2147483646 and high half
      // 2147483647.
      return this.chunks.get((long)chunkX + 2147483647L | (long)chunkZ + 2147483647L << 32) != null;
   }

   private PlayerChunk getChunk(int chunkX, int chunkZ, boolean create) {
      // Packs both chunk coordinates into a single long key
      long key = (long)chunkX + 2147483647L | (long)chunkZ + 2147483647L << 32;
      PlayerChunk chunk = (PlayerChunk)this.chunks.get(key);
      if (chunk == null && create) {
         chunk = new PlayerChunk(this, chunkX, chunkZ);
         this.chunks.put(key, chunk);
         // New entries are also added to updatingChunks, so each chunk ever created joins the
         // periodic full pass.
         this.updatingChunks.add(chunk);
      }

      return chunk;
   }

   public void onBlockChange(BlockPos pos) {
      // The shift floors, and the mask gives the local offset 0..15; block x = -1 is chunk -1,
      // local 15.
      int chunkX = pos.getX() >> 4;
      int chunkZ = pos.getZ() >> 4;
      // Does not create an entry, so changes in chunks nobody watches are dropped.
      PlayerChunk chunk = this.getChunk(chunkX, chunkZ, false);
      if (chunk != null) {
         chunk.markBlockDirty(pos.getX() & 15, pos.getY(), pos.getZ() & 15);
      }
   }

   public void addPlayer(ServerPlayer player) {
      int chunkX = (int)player.posX >> 4;
      int chunkZ = (int)player.posZ >> 4;
      // The registered position is stored because removeEntity and updatePosition work from
      // lastX/lastZ, not the current position.
      player.lastX = player.posX;
      player.lastZ = player.posZ;

      // Covers a (2d+1)×(2d+1) square; a view distance of 10 gives 21×21 = 441 chunks.
      for(int x = chunkX - this.viewDistance; x <= chunkX + this.viewDistance; ++x) {
         for(int z = chunkZ - this.viewDistance; z <= chunkZ + this.viewDistance; ++z) {
            this.getChunk(x, z, true).addPlayer(player);
         }
      }

      this.trackedEntities.add(player);
      this.findNearbyChunks(player);
   }

   // Reorders the player's pending chunks in a spiral outward from the player's chunk
   public void findNearbyChunks(ServerPlayer player) {
      // Only chunks already pending are put back, in spiral order. Pending chunks outside the
      // square are discarded. Every cell in the square gets an entry created, because getChunk is
      // called with create set.
      List pending = Lists.newArrayList(player.pendingChunks);
      int step = 0;
      int distance = this.viewDistance;
      int chunkX = (int)player.posX >> 4;
      int chunkZ = (int)player.posZ >> 4;
      int offsetX = 0;
      int offsetZ = 0;
      ChunkPos pos = this.getChunk(chunkX, chunkZ, true).pos;
      player.pendingChunks.clear();
      if (pending.contains(pos)) {
         player.pendingChunks.add(pos);
      }

      int length;
      int side;
      // Legs of length 1,1,2,2,…,2d,2d, plus a final leg of 2d, visit every cell once. For d = 3
      // that is 1 + 42 + 6 = 49 = 7×7.
      for(length = 1; length <= distance * 2; ++length) {
         for(side = 0; side < 2; ++side) {
            int[] direction = this.directions[step++ % 4];

            for(int i = 0; i < length; ++i) {
               offsetX += direction[0];
               offsetZ += direction[1];
               pos = this.getChunk(chunkX + offsetX, chunkZ + offsetZ, true).pos;
               if (pending.contains(pos)) {
                  player.pendingChunks.add(pos);
               }
            }
         }
      }

      // step is 4d here, so this is always 0, and the final leg runs along +x.
      step %= 4;

      for(length = 0; length < distance * 2; ++length) {
         offsetX += this.directions[step][0];
         offsetZ += this.directions[step][1];
         pos = this.getChunk(chunkX + offsetX, chunkZ + offsetZ, true).pos;
         if (pending.contains(pos)) {
            player.pendingChunks.add(pos);
         }
      }

   }

   public void removeEntity(ServerPlayer player) {
      // Uses the position stored at registration, so the player comes off exactly the chunks it
      // was added to.
      int chunkX = (int)player.lastX >> 4;
      int chunkZ = (int)player.lastZ >> 4;

      for(int x = chunkX - this.viewDistance; x <= chunkX + this.viewDistance; ++x) {
         for(int z = chunkZ - this.viewDistance; z <= chunkZ + this.viewDistance; ++z) {
            PlayerChunk chunk = this.getChunk(x, z, false);
            if (chunk != null) {
               chunk.removePlayer(player);
            }
         }
      }

      this.trackedEntities.remove(player);
   }

   private boolean isWithinRange(int x, int z, int centerX, int centerZ, int range) {
      int dx = x - centerX;
      int dz = z - centerZ;
      // Inclusive square (Chebyshev) test, not a circle.
      return dx >= -range && dx <= range ? dz >= -range && dz <= range : false;
   }

   public void updatePosition(ServerPlayer player) {
      int chunkX = (int)player.posX >> 4;
      int chunkZ = (int)player.posZ >> 4;
      double dx = player.lastX - player.posX;
      double dz = player.lastZ - player.posZ;
      double distanceSq = dx * dx + dz * dz;
      // 64 is 8 squared. lastX/lastZ only change when the player moves at least 8 blocks into
      // another chunk, so smaller moves accumulate.
      if (distanceSq >= 64.0) {
         int lastChunkX = (int)player.lastX >> 4;
         int lastChunkZ = (int)player.lastZ >> 4;
         int distance = this.viewDistance;
         int moveX = chunkX - lastChunkX;
         int moveZ = chunkZ - lastChunkZ;
         if (moveX != 0 || moveZ != 0) {
            for(int x = chunkX - distance; x <= chunkX + distance; ++x) {
               for(int z = chunkZ - distance; z <= chunkZ + distance; ++z) {
                  if (!this.isWithinRange(x, z, lastChunkX, lastChunkZ, distance)) {
                     this.getChunk(x, z, true).addPlayer(player);
                  }

                  // (x - moveX, z - moveZ) maps the new square onto the old one; cells of the old
                  // square outside the new square lose this player.
                  if (!this.isWithinRange(x - moveX, z - moveZ, chunkX, chunkZ, distance)) {
                     PlayerChunk chunk = this.getChunk(x - moveX, z - moveZ, false);
                     if (chunk != null) {
                        chunk.removePlayer(player);
                     }
                  }
               }
            }

            this.findNearbyChunks(player);
            player.lastX = player.posX;
            player.lastZ = player.posZ;
         }
      }
   }

   public boolean isWatching(ServerPlayer player, int chunkX, int chunkZ) {
      PlayerChunk chunk = this.getChunk(chunkX, chunkZ, false);
      // A player that is registered but still has the chunk pending does not count as watching.
      return chunk != null && chunk.players.contains(player) && !player.pendingChunks.contains(chunk.pos);
   }

   public void setViewDistance(int distance) {
      // Clamped to 3..32. The field starts at 0, so the constructor always takes this branch, with
      // no players to adjust.
      distance = MathHelper.clamp(distance, 3, 32);
      if (distance != this.viewDistance) {
         int change = distance - this.viewDistance;

         // Loops over a copy of the player list.
         for(ServerPlayer player : (ArrayList<ServerPlayer>) Lists.newArrayList(this.trackedEntities)) {
            int chunkX = (int)player.posX >> 4;
            int chunkZ = (int)player.posZ >> 4;
            int x;
            int z;
            if (change > 0) {
               for(x = chunkX - distance; x <= chunkX + distance; ++x) {
                  for(z = chunkZ - distance; z <= chunkZ + distance; ++z) {
                     PlayerChunk chunk = this.getChunk(x, z, true);
                     if (!chunk.players.contains(player)) {
                        chunk.addPlayer(player);
                     }
                  }
               }
            } else {
               // Still the old distance here; the field is only updated after all players are
               // adjusted.
               for(x = chunkX - this.viewDistance; x <= chunkX + this.viewDistance; ++x) {
                  for(z = chunkZ - this.viewDistance; z <= chunkZ + this.viewDistance; ++z) {
                     if (!this.isWithinRange(x, z, chunkX, chunkZ, distance)) {
                        this.getChunk(x, z, true).removePlayer(player);
                     }
                  }
               }
            }
         }

         this.viewDistance = distance;
      }
   }

   public static int chunkToBlockMin(int distance) {
      // Equal to (distance − 1) × 16; 10 gives 144.
      return distance * 16 - 16;
   }
}
