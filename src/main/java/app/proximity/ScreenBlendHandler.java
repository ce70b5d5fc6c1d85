package app.proximity;

import net.minecraft.resources.IIIIIlIlIIIllll_2;
import net.minecraft.world.IlIllIIlIlIIlII.llIIlIIIIllllIl;
import net.minecraft.world.lIlIlllllIIIlIl;

/**
 * Colour for the screen blend, taken from screenOverride or from the biome itself.
 */
class ScreenBlendHandler implements BlendHandler {
    @Override
    public int blend(lIlIlllllIIIlIl world, IIIIIlIlIIIllll_2 pos) {
        llIIlIIIIllllIl biome = BlendDispatcher.getBiome(world, pos);
        // The override only applies to the special value g
        if (BlendDispatcher.screenOverride != null && biome == llIIlIIIIllllIl.g) {
            return BlendDispatcher.screenOverride.getColor(biome, pos);
        }
        // Reached whenever screenOverride is null, even when biome is g.
        return biome.IIIIIlIlIIIllll(pos);
    }

    @Override
    public boolean usesDefaultBlend() {
        return false;
    }
}
