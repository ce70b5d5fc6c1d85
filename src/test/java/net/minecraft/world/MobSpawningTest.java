/*
 * Tests natural mob spawning on a server world and on plain worlds. A server tick must put wolves
 * on loaded forest grass, standing at y 1 inside the grass square. Repeated spawn passes must push
 * wolves past the cap of 10, after which a pass adds none, and a chunk the server does not hold
 * must refuse spawns. Other checks cover the placement type of each mob class, the ground and
 * water spawn rules, the predicate that decides which entities count toward the cap, and wolf
 * groups placed while populating forest chunks.
 */
package net.minecraft.world;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.EntityPlacementMap;
import net.minecraft.entity.SpawnPlacementType;
import net.minecraft.entity.monster.Monster;
import net.minecraft.entity.monster.Spider;
import net.minecraft.entity.passive.SwimmingMob;
import net.minecraft.entity.passive.Wolf;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.server.ServerFixture;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.world.biome.generator.Biome;

import org.junit.Test;

public class MobSpawningTest {
    /**
     * Counts wolves by a linear scan of the loaded entity list.
     */
    private static int wolves(World world) {
        int count = 0;
        for (Object entity : world.loadedEntityList) {
            if (entity instanceof Wolf) {
                ++count;
            }
        }
        return count;
    }

    @Test
    public void theServerTickSpawnsWolvesOnLoadedForestGrassAwayFromPlayersUpToTheCap() throws Exception {
        IntegratedServer server = ServerFixture.create(3);
        ServerFixture.join(server, "Host");
        WorldServer world = server.worlds[0];
        // A forest floor of grass over chunks 2..11 (x and z 32 to 191), more than 24 blocks from the player and the spawn.
        for (int x = 32; x < 192; ++x) {
            for (int z = 32; z < 192; ++z) {
                // Each grass block also gets a forest biome entry keyed at y 0, where the grass
                // sits.
                world.setBlockState(new BlockPos(x, 0, z), Blocks.GRASS.getBlockState());
                world.biomes.put(new BlockPos(x, 0, z), Biome.FOREST);
            }
        }

        // A single server tick runs a spawn pass over the chunks the joined player keeps loaded.
        world.tick();
        int spawned = wolves(world);
        assertTrue(spawned > 0);
        for (Object entity : world.loadedEntityList) {
            if (entity instanceof Wolf) {
                Wolf wolf = (Wolf)entity;
                // Grass lies at y 0, so a wolf standing on it has its feet at y 1.
                assertEquals(1.0D, wolf.posY, 0.0D);
                assertTrue(wolf.posX > 32 && wolf.posX < 192 && wolf.posZ > 32 && wolf.posZ < 192);
            }
        }

        // Animals come every 400 ticks only; once more than the cap of 10 (one player's 289 chunks) are there, none.
        assertEquals(0, new MobSpawner().spawnMobs(world, true, true, false));
        // Runs at most 20 passes and stops once the count passes 10, so the loop ends even if
        // spawning stalls.
        for (int pass = 0; pass < 20 && wolves(world) <= 10; ++pass) {
            new MobSpawner().spawnMobs(world, true, true, true);
        }
        assertTrue(wolves(world) > 10);
        // Once wolves number more than the cap, a further pass with animals allowed spawns
        // nothing.
        assertEquals(0, new MobSpawner().spawnMobs(world, true, true, true));
        // A chunk the server does not hold gets no mob.
        world.setBlockState(new BlockPos(4000, 0, 4000), Blocks.GRASS.getBlockState());
        // The grass at (4000, 0, 4000) would allow a ground spawn at y 1 if its chunk were held by
        // the server.
        assertFalse(MobSpawner.canCreatureSpawnAt(SpawnPlacementType.ON_GROUND, world, new BlockPos(4000, 1, 4000)));
        server.initiateShutdown();
    }

    @Test
    public void eachKindIsPlacedOnSpawnableGroundOrInWater() {
        World world = new World(1L);
        assertEquals(SpawnPlacementType.ON_GROUND, EntityPlacementMap.getPlacement(Wolf.class));
        assertEquals(SpawnPlacementType.IN_WATER, EntityPlacementMap.getPlacement(SwimmingMob.class));
        // The map gives Monster the in-water placement, and Player has no entry, so its lookup
        // returns null.
        assertEquals(SpawnPlacementType.IN_WATER, EntityPlacementMap.getPlacement(Monster.class));
        assertNull(EntityPlacementMap.getPlacement(Player.class));

        world.setBlockState(new BlockPos(0, 0, 0), Blocks.GRASS.getBlockState());
        // Grass at y 0 with air at y 1 and y 2 allows a ground spawn at y 1 but not a water spawn
        // there.
        assertTrue(MobSpawner.canCreatureSpawnAt(SpawnPlacementType.ON_GROUND, world, new BlockPos(0, 1, 0)));
        assertFalse(MobSpawner.canCreatureSpawnAt(SpawnPlacementType.IN_WATER, world, new BlockPos(0, 1, 0)));
        // Stone at y 2 leaves no head room, so the same ground spawn is now refused.
        world.setBlockState(new BlockPos(0, 2, 0), Blocks.STONE.getBlockState());
        assertFalse("no room above", MobSpawner.canCreatureSpawnAt(SpawnPlacementType.ON_GROUND, world, new BlockPos(0, 1, 0)));

        // Two water blocks stacked at y 0 and y 1 allow a water spawn at y 1. They refuse a ground
        // spawn there.
        world.setBlockState(new BlockPos(4, 0, 0), Blocks.WATER.getBlockState());
        world.setBlockState(new BlockPos(4, 1, 0), Blocks.WATER.getBlockState());
        assertTrue(MobSpawner.canCreatureSpawnAt(SpawnPlacementType.IN_WATER, world, new BlockPos(4, 1, 0)));
        assertFalse(MobSpawner.canCreatureSpawnAt(SpawnPlacementType.ON_GROUND, world, new BlockPos(4, 1, 0)));
    }

    @Test
    public void onlyLiveCreaturesOfAnAllowedTypeCountTowardTheCap() throws Exception {
        IntegratedServer server = ServerFixture.create(3);
        WorldServer world = server.worlds[0];
        // The predicate is bound to this world and reads its allowed spawn types on each call.
        CreatureSpawnPredicate spawnable = new CreatureSpawnPredicate(world);
        Spider spider = new Spider(world);
        Wolf wolf = new Wolf(world);
        world.spawnEntityInWorld(spider);
        world.spawnEntityInWorld(wolf);
        assertTrue(spawnable.apply(spider));
        // A null entity is rejected.
        assertFalse(spawnable.apply(null));

        // After this call the spider is rejected while the wolf is still accepted.
        world.setAllowedSpawnTypes(false, true);
        assertFalse("no hostile mobs", spawnable.apply(spider));
        assertTrue(spawnable.apply(wolf));
        // A dead wolf is rejected, and countEntitiesOfType no longer counts it, so the count for
        // Wolf is 0.
        wolf.setDead();
        assertFalse(spawnable.apply(wolf));
        assertEquals(0, world.countEntitiesOfType(Wolf.class));
        server.initiateShutdown();
    }

    @Test
    public void populatingAForestChunkMayPlaceAGroupOfWolvesOnItsGround() {
        World world = new World(3L);
        // Lays a grass and forest strip of 160 × 32 blocks, which is 10 chunks along x and 2 along
        // z.
        for (int x = 0; x < 160; ++x) {
            for (int z = 0; z < 32; ++z) {
                world.setBlockState(new BlockPos(x, 0, z), Blocks.GRASS.getBlockState());
                world.biomes.put(new BlockPos(x, 0, z), Biome.FOREST);
            }
        }
        // One chunk in ten on average gets a group (the biome's spawning chance is 0.1).
        int chunk = 0;
        // Populates chunks 0, 1, 2 and so on until wolves appear, trying at most 8 chunks. chunk
        // is incremented after each call, so it ends one past the last chunk populated.
        while (chunk < 8 && wolves(world) == 0) {
            world.provider.createChunkGenerator().populate(null, chunk++, 0);
        }
        // A group of 4 (the forest's wolf entry), less those of its tries that found no spawnable ground (trees).
        assertTrue(wolves(world) > 0 && wolves(world) <= 4);
        for (Object entity : world.loadedEntityList) {
            if (entity instanceof Wolf) {
                Wolf wolf = (Wolf)entity;
                // Because chunk is one past the last populated chunk c, the bounds x between 16c +
                // 8 and 16c + 24 and z between 8 and 24 cover the area offset eight blocks into c.
                // For example, wolves from chunk 2 leave chunk at 3, and their x must lie between
                // 40 and 56.
                assertTrue(wolf.posX > chunk * 16 - 8 && wolf.posX < chunk * 16 + 8 && wolf.posZ > 8 && wolf.posZ < 24 && wolf.posY >= 1.0D);
            }
        }
    }
}
