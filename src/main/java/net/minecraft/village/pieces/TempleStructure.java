package net.minecraft.village.pieces;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class TempleStructure extends MapGenStructure
{

    private static final List validBiomes;
    private List spawnList;
    private int spacing;
    private int separation;

    public TempleStructure()
    {
        spawnList = Lists.newArrayList();
        spacing = 32;
        separation = 8;
        spawnList.add(new net.minecraft.world.biome.generator.SpawnListEntry(net.minecraft.entity.ai.goal.WitchEntity.class, 1, 1, 1));
    }

    public TempleStructure(Map map) 
    {
        this();
        Map.Entry entry;
        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();)
        {
            entry = (Map.Entry)iterator.next();
            if (((String)entry.getKey()).equals("distance"))
            {
                // Only the "distance" key is read; other entries in the map are ignored.
                spacing = net.minecraft.resources.MathHelper.parseInt((String)entry.getValue(), spacing, separation + 1);
            }
        }

    }

    @Override
    public String getStructureName()
    {
        return "Temple";
    }

    @Override
    protected boolean canSpawnStructureAtCoords(int i, int j)
    {
        // Keep the original chunk coordinates, because i and j are changed for the region maths
        // below.
        int k = i;
        int l = j;
        // For negative coordinates, subtract spacing-1 so the division below rounds down instead
        // of toward zero. With spacing 32, chunk -1 becomes -32 and lands in region -1; without
        // this, chunks -31..31 would all share region 0.
        if (i < 0)
        {
            i -= spacing - 1;
        }
        if (j < 0)
        {
            j -= spacing - 1;
        }
        int i1 = i / spacing;
        int j1 = j / spacing;
        // The seed depends only on the region indices and a fixed constant, so every chunk in a
        // region picks the same candidate chunk.
        Random random = world.setRandomSeed(i1, j1, 14357617);
        i1 *= spacing;
        j1 *= spacing;
        // Random.nextInt throws unless spacing > separation. With 32 and 8, the offset is 0..23,
        // so candidates in neighbouring regions are at least 9 chunks apart.
        i1 += random.nextInt(spacing - separation);
        j1 += random.nextInt(spacing - separation);
        if (k == i1 && l == j1)
        {
            // Sample the biome at the block centre of the candidate chunk (chunk*16 + 8).
            net.minecraft.world.biome.generator.Biome biome = world.getWorldChunkManager().getBiome(new net.minecraft.resources.BlockPos(k * 16 + 8, 0, l * 16 + 8));
            if (biome == null)
            {
                return false;
            }
            for (Iterator iterator = validBiomes.iterator(); iterator.hasNext();)
            {
                net.minecraft.world.biome.generator.Biome biome1 = (net.minecraft.world.biome.generator.Biome)iterator.next();
                if (biome == biome1)
                {
                    return true;
                }
            }

        }
        return false;
    }

    @Override
    protected StructureStart2 createStart(int i, int j)
    {
        return new ScatteredFeatureStart(world, rand, i, j);
    }

    public boolean hasTempleAt(net.minecraft.resources.BlockPos blockpos)
    {
        StructureStart2 structureStart = getStructureAt(blockpos);
        if (structureStart != null && (structureStart instanceof ScatteredFeatureStart) && !structureStart.components.isEmpty())
        {
            // Only starts whose first piece is a WitchHutPiece count; other starts made by
            // createStart return false.
            return (StructurePiece2)structureStart.components.getFirst() instanceof WitchHutPiece;
        } else
        {
            return false;
        }
    }

    public List getSpawnList()
    {
        return spawnList;
    }

    static 
    {
        validBiomes = Arrays.asList(net.minecraft.world.biome.generator.Biome.DESERT, net.minecraft.world.biome.generator.Biome.DESERT_HILLS, net.minecraft.world.biome.generator.Biome.JUNGLE, net.minecraft.world.biome.generator.Biome.JUNGLE_HILLS, net.minecraft.world.biome.generator.Biome.SWAMPLAND);
    }
}
