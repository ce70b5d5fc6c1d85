package net.minecraft.block;

import java.util.Random;

/**
 * Placed cake with seven slices. BITES counts the slices already eaten, from 0 to 6.
 */
public class CakeBlock extends Block
{
    public static final net.minecraft.block.properties.PropertyInteger BITES = net.minecraft.block.properties.PropertyInteger.create("bites", 0, 6);

    protected CakeBlock()
    {
        super(net.minecraft.block.material.Material.CAKE);
        setDefaultState(blockState.getDefaultState().withValue(BITES, Integer.valueOf(0)));
        setUseNeighborBrightness(true);
    }

    @Override
    public void setBlockBoundsBasedOnState(net.minecraft.world.IBlockAccess access, net.minecraft.resources.BlockPos pos)
    {
        float f = 0.0625F;
        // Min x moves in by 2/16 per bite. Bites 0 gives 1/16 and bites 6 gives 13/16. The height
        // is half a block.
        float f1 = (float)(1 + ((Integer)access.getBlockState(pos).getSortKey(BITES)).intValue() * 2) / 16.0F;
        float f2 = 0.5F;
        setBlockBounds(f1, 0.0F, f, 1.0F - f, f2, 1.0F - f);
    }

    @Override
    public void setBlockBoundsForItemRender()
    {
        float f = 0.0625F;
        float f1 = 0.5F;
        setBlockBounds(f, 0.0F, f, 1.0F - f, f1, 1.0F - f);
    }

    @Override
    public net.minecraft.resources.AxisAlignedBB getSelectedBoundingBox(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state)
    {
        float f = 0.0625F;
        float f1 = (float)(1 + ((Integer)state.getSortKey(BITES)).intValue() * 2) / 16.0F;
        float f2 = 0.5F;
        return new net.minecraft.resources.AxisAlignedBB((float)pos.getX() + f1, (float)pos.getY(), (float)pos.getZ() + f, (float)(pos.getX() + 1) - f, (float)pos.getY() + f2, (float)(pos.getZ() + 1) - f);
    }

    @Override
    public net.minecraft.resources.AxisAlignedBB getCollisionBoundingBox(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state)
    {
        // Collision uses the same shrinking box as selection, built from the state currently in
        // the world.
        return getSelectedBoundingBox(worldIn, pos, worldIn.getBlockState(pos));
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

    @Override
    public boolean onBlockActivated(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state, net.minecraft.entity.player.Player playerIn, net.minecraft.resources.Facing facing, float hitX, float hitY, float hitZ)
    {
        eatCake(worldIn, pos, state, playerIn);
        return true;
    }

    /**
     * Left-clicking eats a slice too, the same as right-clicking.
     */
    @Override
    public void onBlockClicked(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.entity.player.Player playerIn)
    {
        eatCake(worldIn, pos, worldIn.getBlockState(pos), playerIn);
    }

    private void eatCake(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state, net.minecraft.entity.player.Player player)
    {
        // Nothing changes, not even the stat, unless canEat(false) allows it.
        if (player.canEat(false))
        {
            player.addStat(net.minecraft.stats.StatList.CAKE_SLICES_EATEN);
            // Each slice gives 2 food with a 0.1 saturation factor. This is applied before the
            // bite count changes.
            player.getFoodStats().addStats(2, 0.1F);
            int i = ((Integer)state.getSortKey(BITES)).intValue();

            // At bites 6 the last slice has just been eaten. The block is removed instead of
            // moving to 7, which BITES does not allow.
            if (i < 6)
            {
                worldIn.setBlockState(pos, state.withValue(BITES, Integer.valueOf(i + 1)), 3);
            }
            else
            {
                worldIn.setBlockToAir(pos);
            }
        }
    }

    /**
     * Checks if this block can be placed exactly at the given position.
     */
    @Override
    public boolean canPlaceBlockAt(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos)
    {
        return !super.canPlaceBlockAt(worldIn, pos) ? false : canBlockStay(worldIn, pos);
    }

    /**
     * Called when a neighboring block was changed and marks that this state should perform any checks during a neighbor
     * change. Cases may include when redstone power is updated, cactus blocks popping off due to a neighboring solid
     * block, etc.
     */
    @Override
    public void neighborChanged(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state, Block neighborBlock)
    {
        if (!canBlockStay(worldIn, pos))
        {
            // Removed without drops once the block below has no solid material.
            worldIn.setBlockToAir(pos);
        }
    }

    private boolean canBlockStay(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos)
    {
        return worldIn.getBlockState(pos.down()).getOwner().getMaterial().isSolid();
    }

    @Override
    public int quantityDropped(Random random)
    {
        // Breaking never drops anything. getItem still maps the block to Items.CAKE.
        return 0;
    }

    @Override
    public net.minecraft.item.Item getItemDropped(net.minecraft.block.state.NodeAttributes state, Random rand, int fortune)
    {
        return null;
    }

    @Override
    public net.minecraft.item.Item getPickBlockItem(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos)
    {
        return net.minecraft.dispenser.Items.cake;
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
        // Only meta 0 to 6 fit BITES.
        return getBlockState().withValue(BITES, Integer.valueOf(meta));
    }

    /**
     * Convert the NodeAttributes into a correct metadata value NodeAttributes for this Block
     */
    @Override
    public int getMetaFromState(net.minecraft.block.state.NodeAttributes state)
    {
        return ((Integer)state.getSortKey(BITES)).intValue();
    }

    @Override
    protected net.minecraft.block.state.BlockState createBlockState()
    {
        return new net.minecraft.block.state.BlockState(this, BITES);
    }

    /**
     * Comparator level: two for each remaining slice.
     */
    @Override
    public int getComparatorInputOverride(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos)
    {
        // Full cake gives 14 and the last slice gives 2. An eaten-out cake is already air, so 0
        // never comes from here.
        return (7 - ((Integer)worldIn.getBlockState(pos).getSortKey(BITES)).intValue()) * 2;
    }

    @Override
    public boolean canProvidePower()
    {
        return true;
    }
}
