// Stand-in for the game's BiomeGenBase (the biome id table and the base of every biome); only the members the first commit calls.
package net.minecraft.world.biome.generator;

import net.minecraft.world.biome.TempCategory;

public class Biome
{
    private static final Biome[] BIOMES = new Biome[256];
    public static final Biome OCEAN = new Biome(0).setBiomeName("Ocean").setTemperatureRainfall(0.5F, 0.5F);
    public static final Biome PLAINS = new Biome(1).setBiomeName("Plains").setTemperatureRainfall(0.8F, 0.4F);
    public static final Biome DESERT = new Biome(2).setBiomeName("Desert").setTemperatureRainfall(2.0F, 0.0F);
    public static final Biome EXTREME_HILLS = new Biome(3).setBiomeName("Extreme Hills").setTemperatureRainfall(0.2F, 0.3F);
    public static final Biome FOREST = new Biome(4).setBiomeName("Forest").setTemperatureRainfall(0.7F, 0.8F);
    public static final Biome TAIGA = new Biome(5).setBiomeName("Taiga").setTemperatureRainfall(0.25F, 0.8F);
    public static final Biome SWAMPLAND = new Biome(6).setBiomeName("Swampland").setTemperatureRainfall(0.8F, 0.9F);
    public static final Biome RIVER = new Biome(7).setBiomeName("River").setTemperatureRainfall(0.5F, 0.5F);
    public static final Biome HELL = new Biome(8).setBiomeName("Hell").setTemperatureRainfall(2.0F, 0.0F);
    public static final Biome SKY = new Biome(9).setBiomeName("The End").setTemperatureRainfall(0.5F, 0.5F);
    public static final Biome FROZEN_OCEAN = new Biome(10).setBiomeName("FrozenOcean").setTemperatureRainfall(0.0F, 0.5F);
    public static final Biome FROZEN_RIVER = new Biome(11).setBiomeName("FrozenRiver").setTemperatureRainfall(0.0F, 0.5F);
    public static final Biome ICE_PLAINS = new Biome(12).setBiomeName("Ice Plains").setTemperatureRainfall(0.0F, 0.5F);
    public static final Biome MUSHROOM_ISLAND = new Biome(14).setBiomeName("MushroomIsland").setTemperatureRainfall(0.9F, 1.0F);
    public static final Biome MUSHROOM_ISLAND_SHORE = new Biome(15).setBiomeName("MushroomIslandShore").setTemperatureRainfall(0.9F, 1.0F);
    public static final Biome DESERT_HILLS = new Biome(17).setBiomeName("DesertHills").setTemperatureRainfall(2.0F, 0.0F);
    public static final Biome EXTREME_HILLS_EDGE = new Biome(20).setBiomeName("Extreme Hills Edge").setTemperatureRainfall(0.2F, 0.3F);
    public static final Biome JUNGLE = new Biome(21).setBiomeName("Jungle").setTemperatureRainfall(0.95F, 0.9F);
    public static final Biome JUNGLE_EDGE = new Biome(23).setBiomeName("JungleEdge").setTemperatureRainfall(0.95F, 0.8F);
    public static final Biome DEEP_OCEAN = new Biome(24).setBiomeName("Deep Ocean").setTemperatureRainfall(0.5F, 0.5F);
    public static final Biome BIRCH_FOREST = new Biome(27).setBiomeName("Birch Forest").setTemperatureRainfall(0.6F, 0.6F);
    public static final Biome ROOFED_FOREST = new Biome(29).setBiomeName("Roofed Forest").setTemperatureRainfall(0.7F, 0.8F);
    public static final Biome COLD_TAIGA = new Biome(30).setBiomeName("Cold Taiga").setTemperatureRainfall(-0.5F, 0.4F);
    public static final Biome MEGA_TAIGA = new Biome(32).setBiomeName("Mega Taiga").setTemperatureRainfall(0.3F, 0.8F);
    public static final Biome EXTREME_HILLS_PLUS = new Biome(34).setBiomeName("Extreme Hills+").setTemperatureRainfall(0.2F, 0.3F);
    public static final Biome SAVANNA = new Biome(35).setBiomeName("Savanna").setTemperatureRainfall(1.2F, 0.0F);
    public static final Biome MESA = new Biome(37).setBiomeName("Mesa").setTemperatureRainfall(2.0F, 0.0F);
    public static final Biome MESA_PLATEAU_F = new Biome(38).setBiomeName("Mesa Plateau F").setTemperatureRainfall(2.0F, 0.0F);
    public static final Biome MESA_PLATEAU = new Biome(39).setBiomeName("Mesa Plateau").setTemperatureRainfall(2.0F, 0.0F);
    public static final Biome DESERT_MUTATED = new Biome(DESERT.id + 128).setBiomeName("Desert M").setTemperatureRainfall(2.0F, 0.0F);
    /** The biome a world falls back on: plains. */
    public static final Biome DEFAULT = PLAINS;
    /** The special variants of the cool and icy zones. */
    public static final Biome COOL_VARIANT = JUNGLE;
    public static final Biome ICE_VARIANT = MEGA_TAIGA;

    public final int id;
    public String biomeName;
    public float temperature = 0.5F;
    public float rainfall = 0.5F;

    public Biome(int id)
    {
        this.id = id;
        BIOMES[id] = this;
    }

    public Biome setBiomeName(String name)
    {
        this.biomeName = name;
        return this;
    }

    public Biome setTemperatureRainfall(float temperature, float rainfall)
    {
        this.temperature = temperature;
        this.rainfall = rainfall;
        return this;
    }

    public TempCategory getTempCategory()
    {
        if (this == OCEAN || this == DEEP_OCEAN || this == FROZEN_OCEAN)
        {
            return TempCategory.OCEAN;
        }

        return this.temperature < 0.2F ? TempCategory.COLD : (this.temperature < 1.0F ? TempCategory.MEDIUM : TempCategory.WARM);
    }

    public boolean isEqualTo(Biome other)
    {
        return this == other;
    }

    public static Biome getBiome(int id)
    {
        return id >= 0 && id < BIOMES.length ? BIOMES[id] : null;
    }

    public static Biome getBiome(int id, Biome fallback)
    {
        Biome biome = getBiome(id);
        return biome == null ? fallback : biome;
    }

    @Override
    public String toString()
    {
        return this.biomeName;
    }
}
