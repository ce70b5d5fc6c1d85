package net.minecraft.world.biome.generator;

public class BiomeHeight
{
    public float height;
    public float volatility;

    public BiomeHeight(float height, float volatility)
    {
        this.height = height;
        this.volatility = volatility;
    }

    /**
     * Returns a new instance; height 1.0 and volatility 0.5 become 0.8 and 0.3.
     */
    public BiomeHeight scaleDown()
    {
        return new BiomeHeight(this.height * 0.8F, this.volatility * 0.6F);
    }
}
