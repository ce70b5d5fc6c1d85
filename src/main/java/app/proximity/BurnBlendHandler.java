package app.proximity;

import net.minecraft.resources.IIIIIlIlIIIllll_2;
import net.minecraft.world.IlIllIIlIlIIlII.llIIlIIIIllllIl;
import net.minecraft.world.lIlIlllllIIIlIl;

/**
 * Colour for the burn blend, taken from burnOverride or from the biome itself.
 */
class BurnBlendHandler implements BlendHandler {
    @Override
    public int blend(lIlIlllllIIIlIl world, IIIIIlIlIIIllll_2 pos) {
        llIIlIIIIllllIl biome = BlendDispatcher.getBiome(world, pos);
        // The override only applies to the special value g
        if (BlendDispatcher.burnOverride != null && biome == llIIlIIIIllllIl.g) {
            return BlendDispatcher.burnOverride.getColor(biome, pos);
        }
        // Reached whenever burnOverride is null, even when biome is g.
        return biome.lIIIIIIlIIIIIIl(pos);
    }

    @Override
    public boolean usesDefaultBlend() {
        return false;
    }
}
