package net.minecraft.world.biome.generator;

import net.minecraft.dispenser.Blocks;

public class PlainsBiome extends Biome
{
    public PlainsBiome(int id)
    {
        super(id);
        // All four lists are emptied, so the Enderman entry below is the only spawn.
        this.spawnableMonsterList.clear();
        this.spawnableCreatureList.clear();
        this.spawnableWaterCreatureList.clear();
        this.spawnableCaveCreatureList.clear();
        this.spawnableMonsterList.add(new SpawnListEntry(net.minecraft.entity.monster.Enderman.class, 10, 4, 4));
        this.topBlock = Blocks.DIRT.getBlockState();
        this.fillerBlock = Blocks.DIRT.getBlockState();
        this.decorator = new PlainsDecorator();
    }

    @Override
    public int getSkyColorMultiplier(float temperature)
    {
        // Returns 0 for every temperature.
        return 0;
    }
}
