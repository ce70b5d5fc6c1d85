// Stand-in for the game's WorldInfo (a level's saved settings: seed, world type, generator options); only the members the first commit calls.
package net.minecraft.i.mapcache;

import net.minecraft.world.WorldType;

public class WorldInfo
{
    private final long seed;
    private WorldType terrainType;
    private String generatorOptions;

    public WorldInfo(long seed, WorldType terrainType, String generatorOptions)
    {
        this.seed = seed;
        this.terrainType = terrainType;
        this.generatorOptions = generatorOptions;
    }

    public long getSeed()
    {
        return this.seed;
    }

    public WorldType getTerrainType()
    {
        return this.terrainType;
    }

    public void setTerrainType(WorldType terrainType)
    {
        this.terrainType = terrainType;
    }

    public String getGeneratorOptions()
    {
        return this.generatorOptions;
    }
}
