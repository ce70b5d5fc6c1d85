package net.minecraft.block;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.IBlockAccess;

public class BlockTranslucent extends Block
{
    protected boolean enabled;
    private static final String classId = "CL_00000326";
    /** Light opacities the blocks had before setOpacity first changed them. */
    private static Map opacities = new IdentityHashMap();

    protected BlockTranslucent(Material material, boolean enabled)
    {
        super(material);
        this.enabled = enabled;
    }

    /**
     * Is this block a full 1m cube?
     */
    @Override
    public boolean isFullCube()
    {
        return false;
    }

    /**
     * returns true if the face is not solid
     */
    @Override
    public boolean shouldSideBeRendered(IBlockAccess worldIn, BlockPos pos, Facing side)
    {
        // With side culling on, a face is never drawn when the block at pos is this same block.
        return !app.proximity.GameAccess.isSideCullingEnabled() || worldIn.getBlockState(pos).getOwner() != this ? super.shouldSideBeRendered(worldIn, pos, side) : false;
    }

    public static void setOpacity(Block block, int opa)
    {
        // Only the first call records a value, so repeated calls still keep the opacity from
        // before any change.
        if (!opacities.containsKey(block))
        {
            opacities.put(block, Integer.valueOf(block.getLightOpacity()));
        }

        block.setLightOpacity(opa);
    }

    public static void restoreOpacity(Block block)
    {
        if (opacities.containsKey(block))
        {
            // The entry is kept, so later calls still restore that first value.
            setOpacity(block, ((Integer)opacities.get(block)).intValue());
        }
    }
}
