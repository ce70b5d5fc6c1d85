package net.minecraft.world;

import com.google.common.collect.Sets;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityMarker;
import net.minecraft.entity.EntityPlacementMap;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnPlacementType;
import net.minecraft.entity.player.Player;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.RandomPicker;
import net.minecraft.world.biome.generator.Biome;
import net.minecraft.world.biome.generator.SpawnListEntry;
import net.minecraft.world.chunk.Chunk;

public final class MobSpawner {
   /**
    * 17 × 17 = 289 chunks, the square of radius 8 around one player. A type's cap is spawnLimit ×
    * chunkCount / 289, so one player alone gives exactly spawnLimit.
    */
   private static final int SPAWN_SQUARE_AREA = (int)Math.pow(17.0D, 2.0D);
   private final Set eligibleChunks = Sets.newHashSet();


   /**
    * Collects the loaded chunks around non-spectator players and tries to spawn creatures of each enabled type in
    * them. Returns the accumulated spawn count.
    */
   public int spawnMobs(WorldServer worldserver, boolean monsters, boolean animals, boolean spawnOnSetTickRate) {
      if(!monsters && !animals) {
         return 0;
      } else {
         // The set is reused between calls, so chunks from the previous pass must be dropped
         // first.
         this.eligibleChunks.clear();
         int chunkCount = 0;

         for(Player player : (List<Player>)worldserver.playerEntities) {
            if(!player.isSpectator()) {
               int playerChunkX = MathHelper.floor(player.posX / 16.0D);
               int playerChunkZ = MathHelper.floor(player.posZ / 16.0D);
               byte radius = 8;

               for(int offsetX = -radius; offsetX <= radius; ++offsetX) {
                  for(int offsetZ = -radius; offsetZ <= radius; ++offsetZ) {
                     // Edge chunks count toward the cap but are never spawned in. One player with
                     // every chunk loaded counts 289 and spawns in the inner 15 × 15 = 225.
                     boolean onEdge = offsetX == -radius || offsetX == radius || offsetZ == -radius || offsetZ == radius;
                     ChunkPos chunkPos = new ChunkPos(offsetX + playerChunkX, offsetZ + playerChunkZ);
                     // Chunks already collected for a nearer player are not counted twice. Edge
                     // chunks are never added, so another player's square can count them again.
                     if(!this.eligibleChunks.contains(chunkPos)) {
                        ++chunkCount;
                        if(!onEdge && worldserver.getChunkProvider().chunkExists(chunkPos.x, chunkPos.z)) {
                           this.eligibleChunks.add(chunkPos);
                        }
                     }
                  }
               }
            }
         }

         int spawnedCount = 0;
         BlockPos spawnPoint = worldserver.getSpawnPoint();

         for(EnumCreatureType creatureType : EnumCreatureType.values()) {
            // A type runs only if its peaceful and animal flags are allowed and the living count
            // is at or below the cap.
            if((!creatureType.isPeaceful() || animals) && (creatureType.isPeaceful() || monsters) && (!creatureType.isAnimal() || spawnOnSetTickRate) && worldserver.countEntitiesOfType(creatureType.getEntityClass()) <= creatureType.getSpawnLimit() * chunkCount / SPAWN_SQUARE_AREA) {
               chunkLoop:
               for(ChunkPos chunkPos : (Set<ChunkPos>)this.eligibleChunks) {
                  BlockPos origin = getRandomSpawnPosition(worldserver, chunkPos.x, chunkPos.z);
                  int originX = origin.getX();
                  int originY = origin.getY();
                  int originZ = origin.getZ();
                  // A chunk whose random origin is inside a solid block gets no spawns of this
                  // type in this pass.
                  if(!worldserver.getBlockState(origin).getOwner().isNormalCube()) {
                     int groupSpawned = 0;

                     // Up to 3 groups per chunk. Each group wanders 4 steps from the same origin.
                     for(int attempt = 0; attempt < 3; ++attempt) {
                        int x = originX;
                        int y = originY;
                        int z = originZ;
                        int spread = 6;
                        SpawnListEntry spawnEntry = null;
                        EntityMarker spawnData = null;

                        for(int step = 0; step < 4; ++step) {
                           // Each step moves x and z by -5..5.
                           x += worldserver.rand.nextInt(spread) - worldserver.rand.nextInt(spread);
                           // nextInt(1) is always 0, so y stays at originY.
                           y += worldserver.rand.nextInt(1) - worldserver.rand.nextInt(1);
                           z += worldserver.rand.nextInt(spread) - worldserver.rand.nextInt(spread);
                           BlockPos candidate = new BlockPos(x, y, z);
                           float centerX = (float)x + 0.5F;
                           float centerZ = (float)z + 0.5F;
                           // 576 = 24², so spots within 24 blocks of a player or of the world
                           // spawn point are skipped.
                           if(!worldserver.isAnyPlayerWithinRangeAt((double)centerX, (double)y, (double)centerZ, 24.0D) && spawnPoint.distanceSq((double)centerX, (double)y, (double)centerZ) >= 576.0D) {
                              // The spawn entry is chosen once per group, at its first accepted
                              // spot. A null entry abandons the group.
                              if(spawnEntry == null) {
                                 spawnEntry = worldserver.getSpawnListEntryForTypeAt(creatureType, candidate);
                                 if(spawnEntry == null) {
                                    break;
                                 }
                              }

                              if(worldserver.canSpawnEntryAt(creatureType, spawnEntry, candidate) && canCreatureSpawnAt(EntityPlacementMap.getPlacement(spawnEntry.entityClass), worldserver, candidate)) {
                                 MobEntity mob;
                                 try {
                                    mob = (MobEntity)spawnEntry.entityClass.getConstructor(new Class[]{World.class}).newInstance(new Object[]{worldserver});
                                 } catch (Exception exception) {
                                    exception.printStackTrace();
                                    // A failed constructor ends the whole pass and returns the
                                    // count so far.
                                    return spawnedCount;
                                 }

                                 mob.setLocationAndAngles((double)centerX, (double)y, (double)centerZ, worldserver.rand.nextFloat() * 360.0F, 0.0F);
                                 if(mob.canBeLeashed() && mob.getCanSpawnHere()) {
                                    // spawnData is passed on, so later members of a group receive
                                    // what the first one returned.
                                    spawnData = mob.onInitialSpawn(worldserver.getDifficultyForLocation(new BlockPos(mob)), spawnData);
                                    if(mob.getCanSpawnHere()) {
                                       ++groupSpawned;
                                       worldserver.spawnEntityInWorld(mob);
                                    }

                                    // Once the group reaches this size, spawning moves on to the
                                    // next chunk.
                                    if(groupSpawned >= mob.getMaxFallHeight()) {
                                       continue chunkLoop;
                                    }
                                 }

                                 spawnedCount += groupSpawned;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         return spawnedCount;
      }
   }

   /**
    * Returns a random block position within the given chunk.
    */
   protected static BlockPos getRandomSpawnPosition(World world, int chunkX, int chunkZ) {
      Chunk chunk = world.getChunk(chunkX, chunkZ);
      int x = chunkX * 16 + world.rand.nextInt(16);
      int z = chunkZ * 16 + world.rand.nextInt(16);
      // The bound is the column height + 1. If that is not positive, the top filled
      // segment + 15 is used instead, because nextInt needs a positive bound.
      int heightLimit = chunk.getHeightValue(x & 15, z & 15) + 1;
      int y = world.rand.nextInt(heightLimit > 0?heightLimit:chunk.getTopFilledSegment() + 16 - 1);
      return new BlockPos(x, y, z);
   }

   public static boolean canCreatureSpawnAt(SpawnPlacementType entityPlacementType, World world, BlockPos position) {
      // Positions in chunks that do not exist are rejected before any block is read.
      if(!world.isBlockLoaded(position)) {
         return false;
      } else {
         Block block = world.getBlockState(position).getOwner();
         if(entityPlacementType == SpawnPlacementType.IN_WATER) {
            // Water mobs need liquid at the spot and below it, and a non-solid block above.
            return block.getMaterial().isLiquid() && world.getBlockState(position.down()).getOwner().getMaterial().isLiquid() && !world.getBlockState(position.up()).getOwner().isNormalCube();
         } else {
            BlockPos below = position.down();
            if(!World.doesBlockHaveSolidTopSurface(world, below)) {
               return false;
            } else {
               Block groundBlock = world.getBlockState(below).getOwner();
               boolean spawnableGround = groundBlock != Blocks.UNSPAWNABLE_BLOCK_1 && groundBlock != Blocks.UNSPAWNABLE_BLOCK_2;
               // Ground mobs need space for the body, neither solid nor liquid, and a non-solid
               // block above it.
               return spawnableGround && !block.isNormalCube() && !block.getMaterial().isLiquid() && !world.getBlockState(position.up()).getOwner().isNormalCube();
            }
         }
      }
   }

   public static void performWorldGenSpawning(World worldIn, Biome biomeGen, int startX, int startZ, int sizeX, int sizeZ, Random random) {
      List spawnList = biomeGen.getSpawnableList(EnumCreatureType.CREATURE);
      if(!spawnList.isEmpty()) {
         while(random.nextFloat() < biomeGen.getSpawningChance()) {
            SpawnListEntry spawnEntry = (SpawnListEntry)RandomPicker.getRandomItem(worldIn.rand, spawnList);
            // The size lies between min and max inclusive: min 2, max 4 gives 2 + nextInt(3), so
            // 2..4.
            int groupSize = spawnEntry.minGroupCount + random.nextInt(1 + spawnEntry.maxGroupCount - spawnEntry.minGroupCount);
            EntityMarker spawnData = null;
            int x = startX + random.nextInt(sizeX);
            int z = startZ + random.nextInt(sizeZ);
            int groupX = x;
            int groupZ = z;

            for(int member = 0; member < groupSize; ++member) {
               boolean placed = false;

               // Each member gets up to 4 tries. x and z move after every try, including a
               // successful one, so the next member starts from the shifted spot.
               for(int attempt = 0; !placed && attempt < 4; ++attempt) {
                  BlockPos groundPos = worldIn.getTopSolidOrLiquidBlock(new BlockPos(x, 0, z));
                  if(canCreatureSpawnAt(SpawnPlacementType.ON_GROUND, worldIn, groundPos)) {
                     MobEntity mob;
                     try {
                        mob = (MobEntity)spawnEntry.entityClass.getConstructor(new Class[]{World.class}).newInstance(new Object[]{worldIn});
                     } catch (Exception exception) {
                        exception.printStackTrace();
                        // This skips the move below, so the next try uses the same column.
                        continue;
                     }

                     mob.setLocationAndAngles((double)((float)x + 0.5F), (double)groundPos.getY(), (double)((float)z + 0.5F), random.nextFloat() * 360.0F, 0.0F);
                     worldIn.spawnEntityInWorld(mob);
                     spawnData = mob.onInitialSpawn(worldIn.getDifficultyForLocation(new BlockPos(mob)), spawnData);
                     placed = true;
                  }

                  x += random.nextInt(5) - random.nextInt(5);

                  // the z bound is checked against sizeX as well
                  for(z += random.nextInt(5) - random.nextInt(5); x < startX || x >= startX + sizeX || z < startZ || z >= startZ + sizeX; z = groupZ + random.nextInt(5) - random.nextInt(5)) {
                     x = groupX + random.nextInt(5) - random.nextInt(5);
                  }
               }
            }
         }
      }
   }
}
