// Stand-in for the game's BiomeGenBase.SpawnListEntry (a kind of mob a biome spawns, its weight and group size); only the members the first commit calls.
package net.minecraft.world.biome.generator;

public class SpawnListEntry
{
    public final Class entityClass;
    public final int itemWeight;
    public final int minGroupCount;
    public final int maxGroupCount;

    public SpawnListEntry(Class entityClass, int weight, int minGroupCount, int maxGroupCount)
    {
        this.entityClass = entityClass;
        this.itemWeight = weight;
        this.minGroupCount = minGroupCount;
        this.maxGroupCount = maxGroupCount;
    }

    @Override
    public String toString()
    {
        return this.entityClass.getSimpleName() + "*(" + this.minGroupCount + "-" + this.maxGroupCount + "):" + this.itemWeight;
    }
}
