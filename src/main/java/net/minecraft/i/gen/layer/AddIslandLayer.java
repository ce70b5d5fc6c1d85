package net.minecraft.i.gen.layer;

public class AddIslandLayer extends BiomeLayer {

    public AddIslandLayer(long seed, BiomeLayer biomeLayer) {
        super(seed);
        this.parent = biomeLayer;
    }

    @Override
    public int[] getInts(int areaX, int areaY, int width, int height) {
        // The parent area is padded by one cell on every side, so each output cell has four
        // neighbours. Rows are width + 2 long; a width of 4 reads 6 columns.
        int[] parentInts = this.parent.getInts(areaX - 1, areaY - 1, width + 2, height + 2);
        int[] out = IntCache.getIntCache(width * height);
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                int up = parentInts[x + 1 + (y + 1 - 1) * (width + 2)];
                int right = parentInts[x + 1 + 1 + (y + 1) * (width + 2)];
                int left = parentInts[x + 1 - 1 + (y + 1) * (width + 2)];
                int down = parentInts[x + 1 + (y + 1 + 1) * (width + 2)];
                int center = parentInts[x + 1 + (y + 1) * (width + 2)];
                out[x + y * width] = center;
                // Seeding from absolute coordinates gives a cell the same roll whatever area is
                // requested.
                this.initChunkSeed(x + areaX, y + areaY);
                // a cell surrounded entirely by zeros sometimes becomes 1
                if (center == 0 && up == 0 && right == 0 && left == 0 && down == 0 && this.nextInt(2) == 0) {
                    out[x + y * width] = 1;
                }
            }
        }
        return out;
    }
}
