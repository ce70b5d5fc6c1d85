package app.proximity;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.generator.Biome;

/**
 * The colour handlers' shared state: the biome at a position and the swamp's custom grass (burn) and foliage
 * (screen) colour maps, null while no resource pack gives them.
 */
public class BlendDispatcher {
    public static ColorMap burnOverride;
    public static ColorMap screenOverride;
    public static final BlendHandler BURN = new BurnBlendHandler();
    public static final BlendHandler SCREEN = new ScreenBlendHandler();

    public static Biome getBiome(IBlockAccess world, BlockPos pos) {
        return world.getBiome(pos);
    }

    /** A custom colour map: the colour for a biome at a position. */
    public interface ColorMap {
        int getColor(Biome biome, BlockPos pos);
    }
}
