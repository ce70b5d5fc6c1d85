/*
 * Checks that the grid form of SimplexNoise.noise adds scale times the point noise to every cell
 * that is already in the array, and that two generators built from the same seed fill identical
 * grids.
 */
package net.minecraft.i.gen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class SimplexNoiseTest
{
    @Test
    public void gridFillMatchesPointNoiseAtTheOffsetAndAddsScaled()
    {
        SimplexNoise noise = new SimplexNoise(new Random(7L));
        double[] grid = new double[12];
        java.util.Arrays.fill(grid, 1.0D);
        // Grid is 4 wide and 3 high, starting at (3, -2). Every cell starts at 1.0 so the test can
        // see that the fill adds to the values rather than overwriting them.
        noise.noise(grid, 3.0D, -2.0D, 4, 3, 0.1D, 0.2D, 0.5D);

        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (int y = 0; y < 3; ++y)
        {
            for (int x = 0; x < 4; ++x)
            {
                // Cell (x, y) is sampled at ((3 + x) * 0.1 + xOffset, (-2 + y) * 0.2 + yOffset).
                // For x = 2, y = 1 that is 0.5 + xOffset and -0.2 + yOffset, stored at index 2 + 1
                // * 4 = 6.
                double point = noise.noise((3.0D + x) * 0.1D + noise.xOffset, (-2.0D + y) * 0.2D + noise.yOffset);
                assertEquals(1.0D + point * 0.5D, grid[x + y * 4], 1e-6D);
                min = Math.min(min, point);
                max = Math.max(max, point);
            }
        }
        // Samples must stay within [-1, 1] and must not all be equal, so a constant output fails.
        assertTrue(min >= -1.0D && max <= 1.0D && max > min);

        double[] again = new double[12];
        java.util.Arrays.fill(again, 1.0D);
        new SimplexNoise(new Random(7L)).noise(again, 3.0D, -2.0D, 4, 3, 0.1D, 0.2D, 0.5D);
        // Zero tolerance: the same seed must give the same offsets and exactly the same values.
        assertArrayEquals(grid, again, 0.0D);
    }
}
