// Stand-in for the game's BiomeGenBase (the biome id table and the base of every biome); only the members the first commit calls.
package net.minecraft.world.biome.generator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.DyeItems;
import net.minecraft.block.TallGrassType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.JungleBiome;
import net.minecraft.world.biome.MutatedBiome;
import net.minecraft.world.biome.TempCategory;
import net.minecraft.world.chunk.ChunkBlockMap;
import net.minecraft.world.feature.AbstractTreeFeature;
import net.minecraft.world.feature.BigTreeGenerator;
import net.minecraft.world.feature.FeatureBase;
import net.minecraft.world.gen.OctaveNoise;
import net.minecraft.world.gen.feature.DoublePlantFeature;
import net.minecraft.world.gen.feature.TallGrassFeature;

public class Biome
{
    private static final Biome[] BIOMES = new Biome[256];
    /** The height range of hills. */
    protected static final BiomeHeight hillsHeight = new BiomeHeight(0.45F, 0.3F);
    /** Noise the biomes read by position, e.g. to pick flowers. */
    protected static final OctaveNoise noiseGen = new OctaveNoise(new Random(2345L), 1);
    /** The game's large oak is not among the stand-ins: the ordinary tree takes its place. */
    protected static final AbstractTreeFeature bigTreeFeature = new BigTreeGenerator(false);
    protected static final AbstractTreeFeature defaultTreeFeature = bigTreeFeature;
    protected static final DoublePlantFeature doublePlantGenerator = new DoublePlantFeature();

    public static final Biome OCEAN = new Biome(0).setBiomeName("Ocean").setTemperatureRainfall(0.5F, 0.5F);
    public static final Biome PLAINS = new Biome(1).setBiomeName("Plains").setTemperatureRainfall(0.8F, 0.4F);
    public static final Biome DESERT = new MushroomIslandBiome(2).setBiomeName("Desert").setTemperatureRainfall(2.0F, 0.0F);
    public static final Biome EXTREME_HILLS = new MesaBiome(3, false).setBiomeName("Extreme Hills").setTemperatureRainfall(0.2F, 0.3F);
    public static final Biome FOREST = new FlowerForestBiome(4, 0).setBiomeName("Forest").setTemperatureRainfall(0.7F, 0.8F);
    public static final Biome TAIGA = new SpruceTaigaBiome(5, 0).setBiomeName("Taiga").setTemperatureRainfall(0.25F, 0.8F);
    public static final Biome SWAMPLAND = new Biome(6).setBiomeName("Swampland").setTemperatureRainfall(0.8F, 0.9F);
    public static final Biome RIVER = new Biome(7).setBiomeName("River").setTemperatureRainfall(0.5F, 0.5F);
    public static final Biome HELL = new TaigaBiome(8).setBiomeName("Hell").setTemperatureRainfall(2.0F, 0.0F);
    public static final Biome SKY = new PlainsBiome(9).setBiomeName("The End").setTemperatureRainfall(0.5F, 0.5F);
    public static final Biome FROZEN_OCEAN = new Biome(10).setBiomeName("FrozenOcean").setTemperatureRainfall(0.0F, 0.5F);
    public static final Biome FROZEN_RIVER = new Biome(11).setBiomeName("FrozenRiver").setTemperatureRainfall(0.0F, 0.5F);
    public static final Biome ICE_PLAINS = new Biome(12).setBiomeName("Ice Plains").setTemperatureRainfall(0.0F, 0.5F);
    public static final Biome MUSHROOM_ISLAND = new net.minecraft.world.biome.PlainsBiome(14).setBiomeName("MushroomIsland").setTemperatureRainfall(0.9F, 1.0F);
    public static final Biome MUSHROOM_ISLAND_SHORE = new net.minecraft.world.biome.PlainsBiome(15).setBiomeName("MushroomIslandShore").setTemperatureRainfall(0.9F, 1.0F);
    public static final Biome DESERT_HILLS = new MushroomIslandBiome(17).setBiomeName("DesertHills").setTemperatureRainfall(2.0F, 0.0F);
    public static final Biome EXTREME_HILLS_EDGE = new MesaBiome(20, true).setBiomeName("Extreme Hills Edge").setTemperatureRainfall(0.2F, 0.3F);
    public static final Biome JUNGLE = new JungleBiome(21, false).setBiomeName("Jungle").setTemperatureRainfall(0.95F, 0.9F);
    public static final Biome JUNGLE_HILLS = new JungleBiome(22, false).setBiomeName("JungleHills").setTemperatureRainfall(0.95F, 0.9F);
    public static final Biome JUNGLE_EDGE = new JungleBiome(23, true).setBiomeName("JungleEdge").setTemperatureRainfall(0.95F, 0.8F);
    public static final Biome DEEP_OCEAN = new Biome(24).setBiomeName("Deep Ocean").setTemperatureRainfall(0.5F, 0.5F);
    public static final Biome BIRCH_FOREST = new FlowerForestBiome(27, 2).setBiomeName("Birch Forest").setTemperatureRainfall(0.6F, 0.6F);
    public static final Biome BIRCH_FOREST_HILLS = new FlowerForestBiome(28, 2).setBiomeName("Birch Forest Hills").setTemperatureRainfall(0.6F, 0.6F);
    public static final Biome ROOFED_FOREST = new FlowerForestBiome(29, 3).setBiomeName("Roofed Forest").setTemperatureRainfall(0.7F, 0.8F);
    public static final Biome COLD_TAIGA = new SpruceTaigaBiome(30, 0).setBiomeName("Cold Taiga").setTemperatureRainfall(-0.5F, 0.4F);
    public static final Biome MEGA_TAIGA = new SpruceTaigaBiome(32, 1).setBiomeName("Mega Taiga").setTemperatureRainfall(0.3F, 0.8F);
    public static final Biome EXTREME_HILLS_PLUS = new MesaBiome(34, true).setBiomeName("Extreme Hills+").setTemperatureRainfall(0.2F, 0.3F);
    public static final Biome SAVANNA = new Biome(35).setBiomeName("Savanna").setTemperatureRainfall(1.2F, 0.0F);
    public static final Biome MESA = new net.minecraft.world.biome.MesaBiome(37, false, false).setBiomeName("Mesa").setTemperatureRainfall(2.0F, 0.0F);
    public static final Biome MESA_PLATEAU_F = new Biome(38).setBiomeName("Mesa Plateau F").setTemperatureRainfall(2.0F, 0.0F);
    public static final Biome MESA_PLATEAU = new Biome(39).setBiomeName("Mesa Plateau").setTemperatureRainfall(2.0F, 0.0F);
    public static final Biome DESERT_MUTATED = DESERT.createMutatedBiome(DESERT.id + 128);
    /** The biome a world falls back on: plains. */
    public static final Biome DEFAULT = PLAINS;
    /** The special variants of the cool and icy zones. */
    public static final Biome COOL_VARIANT = JUNGLE;
    public static final Biome ICE_VARIANT = MEGA_TAIGA;

    static
    {
        // The mutated forms the layers and the biomes' own overrides make, each 128 above its base.
        for (Biome base : new Biome[] {PLAINS, EXTREME_HILLS, FOREST, TAIGA, BIRCH_FOREST, BIRCH_FOREST_HILLS, ROOFED_FOREST, MEGA_TAIGA})
        {
            // The game also makes mutated forms of swampland, ice plains, both jungles, cold
            // taiga, savanna and the mesas; here their ids have no entry, so getBiome gives null
            // for them.
            base.createMutatedBiome(base.id + 128);
        }
    }

    public final int id;
    public String biomeName;
    public int color;
    public int secondaryColor;
    public int fillerBlockMetadata = 5169201;
    public float temperature = 0.5F;
    public float rainfall = 0.5F;
    public float minHeight = 0.1F;
    public float maxHeight = 0.2F;
    public int waterColorMultiplier = 16777215;
    public boolean enableSnow;
    public boolean enableRain = true;
    public NodeAttributes topBlock = Blocks.GRASS.getBlockState();
    public NodeAttributes fillerBlock = Blocks.DIRT.getBlockState();
    public BiomeDecorator decorator = new BiomeDecorator();
    /**
     * These lists start empty here, while the game's base constructor fills them with farm
     * animals, the common hostile mobs, squid and bats.
     */
    public List spawnableMonsterList = new ArrayList();
    public List spawnableCreatureList = new ArrayList();
    public List spawnableWaterCreatureList = new ArrayList();
    public List spawnableCaveCreatureList = new ArrayList();

    public Biome(int id)
    {
        this.id = id;
        BIOMES[id] = this;
    }

    /** The kinds of creature that may spawn in the biome, with their weights. */
    public List getSpawnableList(net.minecraft.entity.EnumCreatureType type)
    {
        return type == net.minecraft.entity.EnumCreatureType.MONSTER ? this.spawnableMonsterList : type == net.minecraft.entity.EnumCreatureType.CREATURE ? this.spawnableCreatureList : type == net.minecraft.entity.EnumCreatureType.WATER_CREATURE ? this.spawnableWaterCreatureList : this.spawnableCaveCreatureList;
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

    /**
     * Sets the biome's colour; dimmed halves each channel of the secondary colour.
     */
    protected Biome setColor(int color, boolean dimmed)
    {
        this.color = color;
        this.secondaryColor = dimmed ? (color & 16711422) >> 1 : color;
        return this;
    }

    protected Biome setFillerColor(int color)
    {
        this.fillerBlockMetadata = color;
        return this;
    }

    protected Biome setHeight(BiomeHeight height)
    {
        this.minHeight = height.height;
        this.maxHeight = height.volatility;
        return this;
    }

    protected Biome disableRain()
    {
        this.enableRain = false;
        return this;
    }

    public float getSpawningChance()
    {
        return 0.1F;
    }

    public AbstractTreeFeature pickSubBiome(Random random)
    {
        return random.nextInt(10) == 0 ? bigTreeFeature : defaultTreeFeature;
    }

    public FeatureBase getGrassFeature(Random random)
    {
        return new TallGrassFeature(TallGrassType.GRASS);
    }

    public DyeItems pickFlower(Random random, BlockPos pos)
    {
        return random.nextInt(3) > 0 ? DyeItems.DANDELION : DyeItems.POPPY;
    }

    public void decorate(World world, Random random, BlockPos pos)
    {
        this.decorator.decorate(world, random, this, pos);
    }

    public void genTerrainBlocks(World world, Random random, ChunkBlockMap chunk, int x, int z, double noise)
    {
        this.generateBiomeTerrain(world, random, chunk, x, z, noise);
    }

    /**
     * Fills one column of a chunk: bedrock at the bottom, and under each stretch of air the top
     * block, then noise-deep filler, over the stone below.
     */
    public final void generateBiomeTerrain(World world, Random random, ChunkBlockMap chunk, int x, int z, double noise)
    {
        int localX = x & 15;
        int localZ = z & 15;
        int depth = (int)(noise / 3.0D + 3.0D + random.nextDouble() * 0.25D);
        int remaining = -1;

        for (int y = 255; y >= 0; --y)
        {
            if (y <= random.nextInt(5))
            {
                chunk.setState(localZ, y, localX, Blocks.BEDROCK.getBlockState());
                continue;
            }

            Block block = chunk.getState(localZ, y, localX).getOwner();

            if (block.getMaterial() == Material.AIR)
            {
                remaining = -1;
            }
            else if (block == Blocks.STONE)
            {
                if (remaining == -1)
                {
                    remaining = depth;
                    // The game's version also fills air below sea level with water or ice, lays
                    // gravel under deep water and sandstone under sand, and leaves bare stone
                    // where depth is zero or less; this one only picks top or filler by height.
                    chunk.setState(localZ, y, localX, y >= world.getSeaLevel() - 1 ? this.topBlock : this.fillerBlock);
                }
                else if (remaining > 0)
                {
                    --remaining;
                    chunk.setState(localZ, y, localX, this.fillerBlock);
                }
            }
        }
    }

    /**
     * Grass colour from the biome's climate: warm and wet is lush green, cold or dry is pale.
     */
    public int getGrassColor(BlockPos pos)
    {
        return net.minecraft.world.ColorMap.getColor(this.temperature, this.rainfall);
    }

    public int getFoliageColor(BlockPos pos)
    {
        // The game reads foliage colour from its colour-map image, while this blends two fixed
        // colours by clamped temperature times rainfall; for example, plains at 0.8 and 0.4 give
        // 0.32, so red is 174 * 0.68 + 26 * 0.32, about 126.
        return blend(this.temperature, this.rainfall, 0xAEA42A, 0x1ABF00);
    }

    /**
     * A sky blue that is lighter the warmer the biome.
     */
    public int getSkyColorMultiplier(float temperature)
    {
        float warmth = MathHelper.clamp(temperature / 3.0F, -1.0F, 1.0F);
        return java.awt.Color.HSBtoRGB(0.62F - warmth * 0.05F, 0.5F + warmth * 0.1F, 1.0F);
    }

    public static int blend(float temperature, float rainfall, int dry, int wet)
    {
        float t = MathHelper.clamp(temperature, 0.0F, 1.0F) * MathHelper.clamp(rainfall, 0.0F, 1.0F);
        int r = (int)((dry >> 16 & 255) * (1.0F - t) + (wet >> 16 & 255) * t);
        int g = (int)((dry >> 8 & 255) * (1.0F - t) + (wet >> 8 & 255) * t);
        int b = (int)((dry & 255) * (1.0F - t) + (wet & 255) * t);
        return r << 16 | g << 8 | b;
    }

    public TempCategory getTempCategory()
    {
        if (this == OCEAN || this == DEEP_OCEAN || this == FROZEN_OCEAN)
        {
            return TempCategory.OCEAN;
        }

        return this.temperature < 0.2F ? TempCategory.COLD : (this.temperature < 1.0F ? TempCategory.MEDIUM : TempCategory.WARM);
    }

    public Class getBiomeClass()
    {
        return this.getClass();
    }

    public boolean isEqualTo(Biome other)
    {
        // The game also counts two biomes of the same biome class as equal, but here only the same
        // instance is.
        return this == other;
    }

    /**
     * The mutated form of this biome under the given id, e.g. with raised hills.
     */
    protected Biome createMutatedBiome(int id)
    {
        return new MutatedBiome(id, this);
    }

    public static Biome getBiome(int id)
    {
        // An id outside 0 to 255 gives null here, and the two-argument form gives the fallback;
        // the game logs a warning and gives the ocean instead.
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

    /** The biomes a player explores for the explore-all-biomes achievement: every base biome but the Nether and the End. */
    public static final java.util.Set<Biome> biomes = new java.util.HashSet<Biome>();

    static
    {
        for (Biome biome : BIOMES)
        {
            // The game's list also leaves out the frozen ocean and the extreme hills edge.
            if (biome != null && biome.id < 128 && biome != HELL && biome != SKY)
            {
                biomes.add(biome);
            }
        }
    }
}
