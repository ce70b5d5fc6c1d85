package net.minecraft.village.pieces;

import com.google.common.collect.Lists;

import java.util.List;

public class FortressStructure extends MapGenStructure {

    private List spawnList;

    public FortressStructure()
    {
        spawnList = Lists.newArrayList();
        spawnList.add(new net.minecraft.world.biome.generator.SpawnListEntry(net.minecraft.entity.monster.Blaze.class, 10, 2, 3));
        spawnList.add(new net.minecraft.world.biome.generator.SpawnListEntry(net.minecraft.entity.monster.PigZombie.class, 5, 4, 4));
        spawnList.add(new net.minecraft.world.biome.generator.SpawnListEntry(net.minecraft.entity.monster.Skeleton.class, 10, 4, 4));
        spawnList.add(new net.minecraft.world.biome.generator.SpawnListEntry(net.minecraft.entity.monster.MagmaCube.class, 3, 4, 4));
    }

    @Override
    public String getStructureName()
    {
        return "Fortress";
    }

    public List getSpawnList()
    {
        return spawnList;
    }

    @Override
    protected boolean canSpawnStructureAtCoords(int i, int j)
    {
        // The arithmetic shift rounds down, so negative chunks fall into 16x16-chunk regions
        // correctly.
        int k = i >> 4;
        int l = j >> 4;
        // The shift binds tighter than XOR, so this is k ^ (l << 4) ^ seed.
        rand.setSeed(k ^ l << 4 ^ world.getSeed());
        // Changing the order or number of draws here moves every fortress.
        rand.nextInt();
        // Only one region in three gets a fortress.
        if (rand.nextInt(3) != 0)
        {
            return false;
        }
        // The fortress chunk sits at offset 4..11 on each axis. For region k = 1, x must be
        // 20..27.
        if (i != (k << 4) + 4 + rand.nextInt(8))
        {
            return false;
        }
        return j == (l << 4) + 4 + rand.nextInt(8);
    }

    @Override
    protected StructureStart2 createStart(int i, int j)
    {
        return new FortressStart(world, rand, i, j);
    }
}
