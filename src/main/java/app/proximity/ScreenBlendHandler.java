package app.proximity;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.generator.Biome;

/**
 * Colour for the screen blend, taken from screenOverride or from the biome itself.
 */
class ScreenBlendHandler implements BlendHandler {
    @Override
    public int blend(IBlockAccess world, BlockPos pos) {
        Biome biome = BlendDispatcher.getBiome(world, pos);
        // The override only applies to the swamp
        if (BlendDispatcher.screenOverride != null && biome == Biome.SWAMPLAND) {
            return BlendDispatcher.screenOverride.getColor(biome, pos);
        }
        // Reached whenever screenOverride is null, even when biome is the swamp.
        return biome.getFoliageColor(pos);
    }

    @Override
    public boolean usesDefaultBlend() {
        return false;
    }
}
