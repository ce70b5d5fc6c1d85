package app.proximity;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * The colour a block takes at a position of a world (grass, foliage), for the block renderer's colour blending.
 */
public interface BlendHandler {
    int blend(IBlockAccess world, BlockPos pos);

    /** Whether the renderer's own default colouring is used instead of blend. */
    boolean usesDefaultBlend();
}
