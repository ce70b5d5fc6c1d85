package net.minecraft.world.biome.generator;

public class TaigaBiome extends Biome
{
    public TaigaBiome(int id)
    {
        super(id);
        // Lists are emptied first, so only the three monster entries below can spawn.
        this.spawnableMonsterList.clear();
        this.spawnableCreatureList.clear();
        this.spawnableWaterCreatureList.clear();
        this.spawnableCaveCreatureList.clear();
        this.spawnableMonsterList.add(new SpawnListEntry(net.minecraft.entity.monster.Ghast.class, 50, 4, 4));
        this.spawnableMonsterList.add(new SpawnListEntry(net.minecraft.entity.monster.PigZombie.class, 100, 4, 4));
        this.spawnableMonsterList.add(new SpawnListEntry(net.minecraft.entity.monster.MagmaCube.class, 1, 4, 4));
    }
}
