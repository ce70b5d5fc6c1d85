package net.minecraft.i.gen.layer;

public class RandomValueLayer extends BiomeLayer {

    public RandomValueLayer(long seed, BiomeLayer biomeLayer) {
        super(seed);
        this.parent = biomeLayer;
    }

    @Override
    public int[] getInts(int areaX, int areaY, int width, int height) {
        int[] parentInts = this.parent.getInts(areaX, areaY, width, height);
        int[] out = IntCache.getIntCache(width * height);
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // Seeding per absolute coordinate keeps each cell's value independent of the
                // requested area.
                this.initChunkSeed(x + areaX, y + areaY);
                // Non-positive parent cells become 0; positive ones get a random value offset by
                // 2.
                out[x + y * width] = parentInts[x + y * width] > 0 ? this.nextInt(299999) + 2 : 0;
            }
        }
        return out;
    }
}
