package net.minecraft.village.pieces;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.biome.generator.Biome;

public class VillageStructure extends MapGenStructure {

    public static final List villageBlocks = Arrays
            .asList( new Biome[] { Biome.PLAINS, Biome.DESERT, Biome.SAVANNA });
    private int size;
    private int distance;
    private int margin;

    public VillageStructure() {
        distance = 32;
        margin = 8;
    }

    public VillageStructure(Map map) {
        this();
        Entry entry;
        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); ) {
            entry = (Entry)iterator.next();
            if (((String) entry.getKey()).equals("size")) {
                size = MathHelper.parseInt((String)entry.getValue(), size, 0);
            } else if (((String) entry.getKey()).equals("distance")) {
                // Lower bound margin + 1 keeps distance - margin at least 1, so nextInt below
                // always gets a positive bound.
                distance = MathHelper.parseInt((String)entry.getValue(), distance,
                        margin + 1);
            }
        }
    }

    @Override
    public String getStructureName() {
        return "Village";
    }

    @Override
    protected boolean canSpawnStructureAtCoords(int x, int z) {
        int chunkX = x;
        int chunkZ = z;
        // shift negative coordinates so the division below rounds down
        if (x < 0) {
            x -= distance - 1;
        }
        if (z < 0) {
            z -= distance - 1;
        }
        // Example with distance 32: x = -1 becomes -32, giving cell -1 rather than 0.
        int gridX = x / distance;
        int gridZ = z / distance;
        // Seeding from the cell alone makes every chunk in one cell compute the same candidate
        // position.
        Random random = world.setRandomSeed(gridX, gridZ, 10387312);
        gridX *= distance;
        gridZ *= distance;
        // Offset stays in 0..distance-margin-1, so with 32 and 8 a village sits in the first 24
        // chunks of its cell, leaving a gap of at least margin chunks.
        gridX += random.nextInt(distance - margin);
        gridZ += random.nextInt(distance - margin);
        if ((chunkX == gridX) && (chunkZ == gridZ)
                && world.getWorldChunkManager().containsBiome(chunkX * 16 + 8, (chunkZ * 16) + 8, 0, villageBlocks)) {
            return true;
        }
        return false;
    }

    @Override
    protected StructureStart2 createStart(int x, int z) {
        return new VillageStart(world, rand, x, z, size);
    }
}
