package app.proximity;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.generator.Biome;

/**
 * Colour for the burn blend, taken from burnOverride or from the biome itself.
 */
class BurnBlendHandler implements BlendHandler {
    @Override
    public int blend(IBlockAccess world, BlockPos pos) {
        Biome biome = BlendDispatcher.getBiome(world, pos);
        // The override only applies to the swamp
        if (BlendDispatcher.burnOverride != null && biome == Biome.SWAMPLAND) {
            return BlendDispatcher.burnOverride.getColor(biome, pos);
        }
        // Reached whenever burnOverride is null, even when biome is the swamp.
        return biome.getGrassColor(pos);
    }

    @Override
    public boolean usesDefaultBlend() {
        return false;
    }
}
