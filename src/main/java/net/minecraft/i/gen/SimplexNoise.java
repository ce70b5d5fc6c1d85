package net.minecraft.i.gen;

import java.util.Random;

/**
 * Two-dimensional simplex noise whose permutation table and offsets are fixed per instance by the
 * Random it is built from.
 */
public class SimplexNoise {
    private static int[][] GRADIENTS;
    private int[] perm;
    public double xOffset;
    public double yOffset;
    public double zOffset;
    private static final double F2;
    private static final double G2;
    public static final double SQRT3;

    public SimplexNoise() {
        this(new Random());
    }

    /**
     * A Random with the same state yields the same offsets and permutation, so output is
     * reproducible from a seed.
     */
    public SimplexNoise(final Random random) {
        this.perm = new int[512];
        this.xOffset = random.nextDouble() * 256.0;
        this.yOffset = random.nextDouble() * 256.0;
        this.zOffset = random.nextDouble() * 256.0;

        for (int i = 0; i < 256; i++) {
            this.perm[i] = i;
        }

        for (int i = 0; i < 256; i++) {
            // Fisher–Yates shuffle: j is drawn from [i, 255], so every ordering of 0..255 can come
            // out.
            final int j = random.nextInt(256 - i) + i;
            final int k = this.perm[i];
            this.perm[i] = this.perm[j];
            this.perm[j] = k;
            // Slot i is final once swapped, because later swaps only touch indices above i.
            // Mirroring it into the upper half lets lookups like i + 1 + perm[j + 1] reach up to
            // 511 without wrapping.
            this.perm[i + 256] = this.perm[i];
        }
    }

    private static int fastFloor(final double x) {
        return (x > 0.0D) ? (int) x : ((int) x - 1);
    }

    private static double dot(final int[] gradient, final double x, final double y) {
        return gradient[0] * x + gradient[1] * y;
    }

    public double noise(double x, double y) {
        final double d0 = 0.5F * (SQRT3 - 1.0F);
        // Skews into the simplex grid. For (1, 0) the skew is about 0.366, which gives cell (1,
        // 0).
        final double d1 = (x + y) * d0;
        int i = fastFloor(x + d1);
        int j = fastFloor(y + d1);

        final double t = (3.0D - SQRT3) / 6.0D;
        final double d3 = (i + j) * t;
        final double d4 = i - d3;
        final double d5 = j - d3;
        final double d6 = x - d4;
        final double d7 = y - d5;

        int l;
        int i1;
        // Picks the triangle: below the diagonal the middle corner is one step in x, otherwise one
        // step in y.
        if (d6 > d7) {
            l = 1;
            i1 = 0;
        } else {
            l = 0;
            i1 = 1;
        }

        final double d10 = d6 - l + t;
        final double d11 = d7 - i1 + t;
        final double d12 = d6 - 1.0F + 2.0D * t;
        final double d13 = d7 - 1.0F + 2.0D * t;

        // Masking also wraps negative cells (-1 becomes 255), so the pattern repeats every 256
        // cells.
        i = i & 0xFF;
        j = j & 0xFF;
        // Selects one of 12 gradients; dot reads only their first two components.
        final int j1 = this.perm[i + this.perm[j]] % 12;
        final int k1 = this.perm[i + l + this.perm[j + i1]] % 12;
        final int l1 = this.perm[i + 1 + this.perm[j + 1]] % 12;

        double d8;
        // A corner contributes only within radius sqrt(0.5) of the point.
        final double d2 = 0.5D - d6 * d6 - d7 * d7;

        if (d2 < 0.0D) {
            d8 = 0.0D;
        } else {
            final double k = d2 * d2;
            d8 = k * k * dot(GRADIENTS[j1], d6, d7);
        }

        double d9;
        final double d19 = 0.5D - d10 * d10 - d11 * d11;

        if (d19 < 0.0D) {
            d9 = 0.0D;
        } else {
            final double l2 = d19 * d19;
            d9 = l2 * l2 * dot(GRADIENTS[k1], d10, d11);
        }

        double d14;
        final double d20 = 0.5D - d12 * d12 - d13 * d13;

        if (d20 < 0.0D) {
            d14 = 0.0D;
        } else {
            final double i2 = d20 * d20;
            d14 = i2 * i2 * dot(GRADIENTS[l1], d12, d13);
        }

        // Scales the summed contributions to roughly [-1, 1]. The offsets are not applied in this
        // overload.
        return 70.0D * (d8 + d9 + d14);
    }

    // Adds scaled 2D simplex noise sampled over a totalX by totalY grid into output.
    public void noise(final double[] output, final double xAxis, final double yAxis, final int totalX, final int totalY, final double xSampleRate, final double ySampleRate, final double scale) {
        // Output is row-major at index y * totalX + x, so it must hold at least totalX * totalY
        // values.
        int k = 0;

        for (int i1 = 0; i1 < totalY; i1++) {
            double d3 = (yAxis + i1) * ySampleRate + this.yOffset;

            for (int j1 = 0; j1 < totalX; j1++) {
                double d4 = (xAxis + j1) * xSampleRate + this.xOffset;
                final double d5 = (d4 + d3) * F2;
                final int k1 = fastFloor(d4 + d5);
                final int l1 = fastFloor(d3 + d5);
                final double d6 = (k1 + l1) * G2;
                final double d7 = k1 - d6;
                final double d8 = l1 - d6;
                final double d9 = d4 - d7;
                final double d10 = d3 - d8;

                int i2;
                int j2;
                if (d9 > d10) {
                    i2 = 1;
                    j2 = 0;
                } else {
                    i2 = 0;
                    j2 = 1;
                }

                final double d11 = d9 - i2 + G2;
                final double d12 = d10 - j2 + G2;
                final double d13 = d9 - 1.0D + 2.0D * G2;
                final double d14 = d10 - 1.0D + 2.0D * G2;
                final int k2 = k1 & 0xFF;
                final int l2 = l1 & 0xFF;
                final int i3 = this.perm[k2 + this.perm[l2]] % 12;
                final int j3 = this.perm[k2 + i2 + this.perm[l2 + j2]] % 12;
                final int k3 = this.perm[k2 + 1 + this.perm[l2 + 1]] % 12;

                double d16;
                final double d0 = 0.5D - d9 * d9 - d10 * d10;

                if (d0 < 0.0D) {
                    d16 = 0.0D;
                } else {
                    final double l3 = d0 * d0;
                    d16 = l3 * l3 * dot(GRADIENTS[i3], d9, d10);
                }

                double d17;
                final double d18 = 0.5D - d11 * d11 - d12 * d12;

                if (d18 < 0.0D) {
                    d17 = 0.0D;
                } else {
                    final double i4 = d18 * d18;
                    d17 = i4 * i4 * dot(GRADIENTS[j3], d11, d12);
                }

                double d20;
                final double d21 = 0.5D - d13 * d13 - d14 * d14;

                if (d21 < 0.0D) {
                    d20 = 0.0D;
                } else {
                    final double j4 = d21 * d21;
                    d20 = j4 * j4 * dot(GRADIENTS[k3], d13, d14);
                }

                output[k++] += 70.0D * (d16 + d17 + d20) * scale;
            }
        }
    }

    static {
        GRADIENTS = new int[][]{{1, 1, 0}, {-1, 1, 0}, {1, -1, 0}, {-1, -1, 0}, {1, 0, 1}, {-1, 0, 1}, {1, 0, -1}, {-1, 0, -1}, {0, 1, 1}, {0, -1, 1}, {0, 1, -1}, {0, -1, -1}};
        SQRT3 = Math.sqrt(3.0D);
        F2 = 0.5D * (SQRT3 - 1.0D);
        G2 = (3.0D - SQRT3) / 6.0D;
    }
}
