// Stand-in for the game's BiomeGenBase.SpawnListEntry (a kind of mob a biome spawns, its weight and group size); only the members the first commit calls.
package net.minecraft.world.biome.generator;

import net.minecraft.resources.WeightedEntry;

public class SpawnListEntry extends WeightedEntry
{
    public final Class entityClass;
    public final int minGroupCount;
    public final int maxGroupCount;

    public SpawnListEntry(Class entityClass, int weight, int minGroupCount, int maxGroupCount)
    {
        super(weight);
        this.entityClass = entityClass;
        this.minGroupCount = minGroupCount;
        this.maxGroupCount = maxGroupCount;
    }

    @Override
    public String toString()
    {
        return this.entityClass.getSimpleName() + "*(" + this.minGroupCount + "-" + this.maxGroupCount + "):" + this.itemWeight;
    }
}
