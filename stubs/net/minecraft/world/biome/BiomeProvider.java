// Stand-in for the game's WorldChunkManager (which biome lies where in a world); a plain chain of the first commit's biome layers, one layer cell per 4x4 blocks.
package net.minecraft.world.biome;

import java.util.List;
import java.util.Random;

import net.minecraft.i.gen.layer.AddIslandLayer;
import net.minecraft.i.gen.layer.BiomeEdgeLayer;
import net.minecraft.i.gen.layer.BiomeLayer;
import net.minecraft.i.gen.layer.EdgeLayer;
import net.minecraft.i.gen.layer.IntCache;
import net.minecraft.i.gen.layer.LayerBiome;
import net.minecraft.i.gen.layer.LayerBiomeSprinkle;
import net.minecraft.i.gen.layer.LayerDeepOcean;
import net.minecraft.i.gen.layer.LayerMushroomIsland;
import net.minecraft.i.gen.layer.MixLayer;
import net.minecraft.i.gen.layer.RandomValueLayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldType;
import net.minecraft.world.biome.generator.Biome;

public class BiomeProvider
{
    private BiomeLayer layers;

    protected BiomeProvider()
    {
    }

    public BiomeProvider(World world)
    {
        BiomeLayer land = new AddIslandLayer(2L, new LandLayer(1L));
        land = new LayerDeepOcean(4L, land);
        BiomeLayer biomes = new LayerBiome(200L, new LayerBiomeSprinkle(3L, land), WorldType.DEFAULT, "");
        biomes = new LayerMushroomIsland(5L, new BiomeEdgeLayer(1000L, biomes));
        BiomeLayer rivers = new EdgeLayer(1L, new RandomValueLayer(100L, land));
        this.layers = new MixLayer(100L, biomes, rivers);
        this.layers.initWorldGenSeed(world.getSeed());
    }

    /** The biomes of the chunks looked at lately, each chunk's worked out once. */
    private final net.minecraft.world.biome.generator.BiomeCache cache = new net.minecraft.world.biome.generator.BiomeCache(this);

    public Biome getBiome(BlockPos pos)
    {
        return this.cache.getBiomeOrDefault(pos.getX(), pos.getZ(), Biome.DEFAULT);
    }

    public Biome[] getBiomes(Biome[] biomes, int x, int z, int width, int length)
    {
        if (biomes == null || biomes.length < width * length)
        {
            biomes = new Biome[width * length];
        }

        // The game's provider scales its layers up to one value per block, but here each 4x4 group
        // of blocks shares one layer cell, floored by the shift; for example, x = 6 and width = 4
        // ask for cells 1 and 2, and block 8 reads cell 2.
        int cellX = x >> 2;
        int cellZ = z >> 2;
        int cellsWide = ((x + width - 1) >> 2) - cellX + 1;
        int cellsLong = ((z + length - 1) >> 2) - cellZ + 1;
        int[] ids = this.layers.getInts(cellX, cellZ, cellsWide, cellsLong);

        for (int dz = 0; dz < length; ++dz)
        {
            for (int dx = 0; dx < width; ++dx)
            {
                int id = ids[((x + dx) >> 2) - cellX + (((z + dz) >> 2) - cellZ) * cellsWide];
                biomes[dx + dz * width] = Biome.getBiome(id, Biome.DEFAULT);
            }
        }

        return biomes;
    }

    /**
     * The rainfall of each block's biome.
     */
    public float[] getFloats(float[] values, int x, int z, int width, int length)
    {
        if (values == null || values.length < width * length)
        {
            values = new float[width * length];
        }

        Biome[] biomes = this.getBiomes(null, x, z, width, length);

        for (int i = 0; i < width * length; ++i)
        {
            values[i] = Math.min(biomes[i].rainfall, 1.0F);
        }

        return values;
    }

    public Biome[] getBiomesFilled(Biome[] biomes, int x, int z, int width, int length)
    {
        return this.getBiomes(biomes, x, z, width, length);
    }

    public Biome[] getBiomesChecked(Biome[] biomes, int x, int z, int width, int length, boolean useCache)
    {
        // The game's version copies the biomes from its cache when useCache is set and the area is
        // a chunk-aligned 16x16, but this one ignores useCache and always asks the layers.
        return this.getBiomes(biomes, x, z, width, length);
    }

    /**
     * A random block within range of x, z whose biome is allowed, or null.
     */
    public BlockPos findBiomePosition(int x, int z, int range, List allowed, Random random)
    {
        Biome[] biomes = this.getBiomes(null, x - range, z - range, range * 2 + 1, range * 2 + 1);
        BlockPos found = null;
        int matches = 0;

        for (int i = 0; i < biomes.length; ++i)
        {
            if (allowed.contains(biomes[i]) && random.nextInt(++matches) == 0)
            {
                found = new BlockPos(x - range + i % (range * 2 + 1), 0, z - range + i / (range * 2 + 1));
            }
        }

        return found;
    }

    /**
     * Whether every block within radius of x, z lies in an allowed biome.
     */
    public boolean containsBiome(int x, int z, int radius, List allowed)
    {
        for (Biome biome : this.getBiomes(null, x - radius, z - radius, radius * 2 + 1, radius * 2 + 1))
        {
            if (!allowed.contains(biome))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * The root of the chain: land (1) on one cell in ten, ocean (0) elsewhere.
     */
    private static class LandLayer extends BiomeLayer
    {
        LandLayer(long seed)
        {
            super(seed);
        }

        @Override
        public int[] getInts(int areaX, int areaY, int width, int height)
        {
            int[] out = IntCache.getIntCache(width * height);

            for (int y = 0; y < height; ++y)
            {
                for (int x = 0; x < width; ++x)
                {
                    this.initChunkSeed(areaX + x, areaY + y);
                    // Unlike the game's island layer, this root does not force the cell at 0, 0 to
                    // land, so the origin may be ocean.
                    out[x + y * width] = this.nextInt(10) == 0 ? 1 : 0;
                }
            }

            return out;
        }
    }
}
