package net.minecraft.i.gen.layer;

import net.minecraft.world.biome.generator.Biome;

public class EdgeLayer extends BiomeLayer {

    public EdgeLayer(long seed, BiomeLayer biomeLayer) {
        super(seed);
        this.parent = biomeLayer;
    }

    @Override
    public int[] getInts(int areaX, int areaY, int width, int height) {
        int[] parentInts = this.parent.getInts(areaX - 1, areaY - 1, width + 2, height + 2);
        int[] out = IntCache.getIntCache(width * height);
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // Offsets 0 and 2 are one cell left and right of the centre (offset 1) in the
                // padded grid.
                int left = collapseValue(parentInts[x + 0 + (y + 1) * (width + 2)]);
                int right = collapseValue(parentInts[x + 2 + (y + 1) * (width + 2)]);
                int up = collapseValue(parentInts[x + 1 + (y + 0) * (width + 2)]);
                int down = collapseValue(parentInts[x + 1 + (y + 2) * (width + 2)]);
                int center = collapseValue(parentInts[x + 1 + (y + 1) * (width + 2)]);
                // -1 where all neighbours match, the river id on borders
                if (center == left && center == up && center == right && center == down) {
                    out[x + y * width] = -1;
                } else {
                    out[x + y * width] = Biome.RIVER.id;
                }
            }
        }
        return out;
    }

    /**
     * 0 and 1 pass through; values of 2 or more collapse by parity, e.g. 7 becomes 3 and 10
     * becomes 2. So neighbours differing only by an even amount count as equal.
     */
    private int collapseValue(int value) {
        return value >= 2 ? 2 + (value & 1) : value;
    }
}
