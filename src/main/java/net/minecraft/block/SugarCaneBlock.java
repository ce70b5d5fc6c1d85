package net.minecraft.block;

import java.util.Random;

/**
 * Plant that builds a column on grass or dirt. AGE counts random ticks until the next block is
 * added on top.
 */
public class SugarCaneBlock extends Block
{
    public static final net.minecraft.block.properties.PropertyInteger AGE = net.minecraft.block.properties.PropertyInteger.create("age", 0, 15);

    protected SugarCaneBlock()
    {
        super(net.minecraft.block.material.Material.PLANTS);
        setDefaultState(blockState.getDefaultState().withValue(AGE, Integer.valueOf(0)));
        setUseNeighborBrightness(true);
        setCreativeTab(net.minecraft.creativetab.ItemGroup.DECORATIONS);
    }

    /**
     * Ticks the block if it's been scheduled
     */
    @Override
    public void randomTick(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state, Random random)
    {
        net.minecraft.resources.BlockPos up = pos.up();

        if (worldIn.isAirBlock(up))
        {
            int i;

            // Counts this block plus the unbroken run of the same block below it. A lone block
            // gives i = 1.
            for (i = 1; worldIn.getBlockState(pos.down(i)).getOwner() == this; ++i)
            {
                ;
            }

            // Only columns of one or two blocks grow, so a column stops at three blocks.
            if (i < 3)
            {
                int age = ((Integer)state.getSortKey(AGE)).intValue();

                // Sixteen random ticks (age 0 to 15) pass between growth steps. The grown block
                // resets to 0.
                if (age == 15)
                {
                    worldIn.setBlockState(up, getBlockState());
                    net.minecraft.block.state.NodeAttributes iblockstate = state.withValue(AGE, Integer.valueOf(0));
                    worldIn.setBlockState(pos, iblockstate, 4);
                    // Runs the neighbor check for the new top block, which destroys it when
                    // hasWaterNearby is false at its position.
                    neighborChanged(worldIn, up, iblockstate, this);
                }
                else
                {
                    worldIn.setBlockState(pos, state.withValue(AGE, Integer.valueOf(age + 1)), 4);
                }
            }
        }
    }

    @Override
    public net.minecraft.resources.AxisAlignedBB getSelectedBoundingBox(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state)
    {
        // Inset of 1/16 on the x and z sides, so the box spans 0.0625 to 0.9375.
        float f = 0.0625F;
        // The selection box also stops 1/16 short of the top. The collision box below goes to full
        // height.
        return new net.minecraft.resources.AxisAlignedBB((float)pos.getX() + f, (float)pos.getY(), (float)pos.getZ() + f, (float)(pos.getX() + 1) - f, (float)(pos.getY() + 1) - f, (float)(pos.getZ() + 1) - f);
    }

    @Override
    public net.minecraft.resources.AxisAlignedBB getCollisionBoundingBox(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state)
    {
        float f = 0.0625F;
        return new net.minecraft.resources.AxisAlignedBB((float)pos.getX() + f, (float)pos.getY(), (float)pos.getZ() + f, (float)(pos.getX() + 1) - f, (float)(pos.getY() + 1), (float)(pos.getZ() + 1) - f);
    }

    @Override
    public boolean isFullCube()
    {
        return false;
    }

    /**
     * Used to determine ambient occlusion and culling when rebuilding chunks for render
     */
    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    /**
     * Checks if this block can be placed exactly at the given position.
     */
    @Override
    public boolean canPlaceBlockAt(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos)
    {
        return !super.canPlaceBlockAt(worldIn, pos) ? false : hasWaterNearby(worldIn, pos);
    }

    /**
     * Called when a neighboring block was changed and marks that this state should perform any checks during a neighbor
     * change. Cases may include when redstone power is updated, cactus blocks popping off due to a neighboring solid
     * block, etc.
     */
    @Override
    public void neighborChanged(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state, Block neighborBlock)
    {
        if (!hasWaterNearby(worldIn, pos))
        {
            worldIn.destroyBlock(pos, true);
        }
    }

    @Override
    public void onEntityCollidedWithBlock(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state, net.minecraft.entity.Entity entity)
    {
        // Touching it costs the entity 1.0 health as cactus damage.
        entity.attackEntityFrom(net.minecraft.resources.DamageSource.CACTUS, 1.0F);
    }

    @Override
    public net.minecraft.resources.BlockLayer getRenderLayer()
    {
        return net.minecraft.resources.BlockLayer.CUTOUT;
    }

    /**
     * Convert the given metadata into a NodeAttributes for this Block
     */
    @Override
    public net.minecraft.block.state.NodeAttributes getStateFromMeta(int meta)
    {
        // Metadata maps straight onto AGE, so only 0 to 15 fit.
        return getBlockState().withValue(AGE, Integer.valueOf(meta));
    }

    /**
     * Convert the NodeAttributes into a correct metadata value NodeAttributes for this Block
     */
    @Override
    public int getMetaFromState(net.minecraft.block.state.NodeAttributes state)
    {
        return ((Integer)state.getSortKey(AGE)).intValue();
    }

    @Override
    protected net.minecraft.block.state.BlockState createBlockState()
    {
        return new net.minecraft.block.state.BlockState(this, AGE);
    }

    /**
     * Returns false if any horizontal neighbor has solid material. Otherwise it returns true only
     * when the block directly below is grass, dirt or another block of this type (the column it
     * grows). Any other block below gives false.
     */
    public boolean hasWaterNearby(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos)
    {
        for (net.minecraft.resources.Facing enumfacing : net.minecraft.resources.Plane.HORIZONTAL)
        {
            if (worldIn.getBlockState(pos.offset(enumfacing)).getOwner().getMaterial().isSolid())
            {
                return false;
            }
        }

        Block block = worldIn.getBlockState(pos.down()).getOwner();

        if (block == this || block == net.minecraft.dispenser.Blocks.GRASS || block == net.minecraft.dispenser.Blocks.DIRT)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
