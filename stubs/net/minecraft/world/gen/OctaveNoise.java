// Stand-in for the game's NoiseGeneratorPerlin (2D noise summed over octaves); octaves of the first commit's SimplexNoise.
package net.minecraft.world.gen;

import java.util.Random;

import net.minecraft.i.gen.SimplexNoise;

public class OctaveNoise
{
    private final SimplexNoise[] octaves;

    public OctaveNoise(Random random, int octaveCount)
    {
        this.octaves = new SimplexNoise[octaveCount];

        for (int i = 0; i < octaveCount; ++i)
        {
            this.octaves[i] = new SimplexNoise(random);
        }
    }

    /**
     * Each octave doubles the amplitude and halves the frequency of the one before.
     */
    public double getValue(double x, double z)
    {
        double value = 0.0D;
        double scale = 1.0D;

        for (SimplexNoise octave : this.octaves)
        {
            value += octave.noise(x * scale, z * scale) / scale;
            scale /= 2.0D;
        }

        return value;
    }
}
