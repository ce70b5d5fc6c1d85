package net.minecraft.world.biome.generator;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.biome.BiomeProvider;

/**
 * Answers every query with the same biome and value, ignoring coordinates.
 */
public class FixedBiomeLayer extends BiomeProvider {
    private Biome biome;
    private float fillValue;

    public FixedBiomeLayer(Biome biome, float fillValue) {
        this.biome = biome;
        this.fillValue = fillValue;
    }

    @Override
    public Biome getBiome(BlockPos pos) {
        return this.biome;
    }

    @Override
    public Biome[] getBiomes(Biome[] biomes, int x, int z, int width, int length) {
        // The caller's array is reused when large enough; only the first width*length slots are
        // written.
        if (biomes == null || biomes.length < width * length) {
            biomes = new Biome[width * length];
        }

        Arrays.fill(biomes, 0, width * length, this.biome);
        return biomes;
    }

    @Override
    public float[] getFloats(float[] values, int x, int z, int width, int length) {
        if (values == null || values.length < width * length) {
            values = new float[width * length];
        }

        Arrays.fill(values, 0, width * length, this.fillValue);
        return values;
    }

    @Override
    public Biome[] getBiomesFilled(Biome[] biomes, int x, int z, int width, int length) {
        if (biomes == null || biomes.length < width * length) {
            biomes = new Biome[width * length];
        }

        Arrays.fill(biomes, 0, width * length, this.biome);
        return biomes;
    }

    @Override
    public Biome[] getBiomesChecked(Biome[] biomes, int x, int z, int width, int length, boolean flag) {
        return this.getBiomesFilled(biomes, x, z, width, length);
    }

    @Override
    public BlockPos findBiomePosition(int x, int z, int range, List allowed, Random random) {
        // Picks a random point in the square of side 2*range+1 around x,z, e.g. range 8 spans x-8
        // to x+8; range must not be negative. Null when the biome is not allowed.
        return allowed.contains(this.biome) ? new BlockPos(x - range + random.nextInt(range * 2 + 1), 0, z - range + random.nextInt(range * 2 + 1)) : null;
    }

    @Override
    public boolean containsBiome(int x, int z, int radius, List allowed) {
        return allowed.contains(this.biome);
    }
}
