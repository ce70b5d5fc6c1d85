package net.minecraft.block;

import java.util.List;

/**
 * Thin dyed cover that stays only while the block below is not air.
 */
public class CarpetBlock extends Block
{
    public static final net.minecraft.block.properties.PropertyEnum COLOR = net.minecraft.block.properties.PropertyEnum.create("color", net.minecraft.item.DyeColor.class);

    protected CarpetBlock()
    {
        super(net.minecraft.block.material.Material.CARPET);
        setDefaultState(blockState.getDefaultState().withValue(COLOR, net.minecraft.item.DyeColor.WHITE));
        // Full width and 1/16 of a block tall.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
        setUseNeighborBrightness(true);
        setCreativeTab(net.minecraft.creativetab.ItemGroup.DECORATIONS);
        setBoundsForHeight(0);
    }

    @Override
    public net.minecraft.block.material.MapColor getMapColor(net.minecraft.block.state.NodeAttributes state)
    {
        // Map color follows the dye color stored in the state.
        return ((net.minecraft.item.DyeColor)state.getSortKey(COLOR)).getMapColor();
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
    public boolean isFullCube()
    {
        return false;
    }

    @Override
    public void setBlockBoundsForItemRender()
    {
        setBoundsForHeight(0);
    }

    @Override
    public void setBlockBoundsBasedOnState(net.minecraft.world.IBlockAccess access, net.minecraft.resources.BlockPos pos)
    {
        setBoundsForHeight(0);
    }

    protected void setBoundsForHeight(int height)
    {
        // 1 * (1 + 0) / 16 = 0.0625, the same box the constructor sets.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, (float)(1 * (1 + 0) / 16.0F), 1.0F);
    }

    /**
     * Checks if this block can be placed exactly at the given position.
     */
    @Override
    public boolean canPlaceBlockAt(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos)
    {
        // Placement accepts any non-air block below, not only a solid one.
        return super.canPlaceBlockAt(worldIn, pos) && isSolidBelow(worldIn, pos);
    }

    /**
     * Called when a neighboring block was changed and marks that this state should perform any checks during a neighbor
     * change. Cases may include when redstone power is updated, cactus blocks popping off due to a neighboring solid
     * block, etc.
     */
    @Override
    public void neighborChanged(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state, Block neighborBlock)
    {
        checkForDrop(worldIn, pos, state);
    }

    private boolean checkForDrop(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state)
    {
        // When the block below is air, it drops itself as an item with this state, then clears the
        // cell.
        if (!isSolidBelow(worldIn, pos))
        {
            dropBlockAsItem(worldIn, pos, state, 0);
            worldIn.setBlockToAir(pos);
            return false;
        }
        else
        {
            return true;
        }
    }

    private boolean isSolidBelow(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos)
    {
        // Any non-air block counts, whatever its material.
        return !worldIn.isAirBlock(pos.down());
    }

    /**
     * Whether or not to render the given side; the top side is always rendered.
     */
    @Override
    public boolean shouldSideBeRendered(net.minecraft.world.IBlockAccess access, net.minecraft.resources.BlockPos pos, net.minecraft.resources.Facing side)
    {
        // The carpet is 1/16 tall and never fills its cell, so the block above must not cull its
        // top face.
        return side == net.minecraft.resources.Facing.UP ? true : super.shouldSideBeRendered(access, pos, side);
    }

    @Override
    public int damageDropped(net.minecraft.block.state.NodeAttributes state)
    {
        return ((net.minecraft.item.DyeColor)state.getSortKey(COLOR)).getMeta();
    }

    @Override
    public void getSubBlocks(net.minecraft.item.Item itemIn, net.minecraft.creativetab.ItemGroup tab, List list)
    {
        // One stack per damage value from 0 to 15.
        for (int i = 0; i < 16; ++i)
        {
            list.add(new net.minecraft.item.ItemStack(itemIn, 1, i));
        }
    }

    /**
     * Convert the given metadata into a NodeAttributes for this Block
     */
    @Override
    public net.minecraft.block.state.NodeAttributes getStateFromMeta(int meta)
    {
        // Metadata is the dye meta, so getStateFromMeta and getMetaFromState round-trip through
        // byMeta and getMeta.
        return getBlockState().withValue(COLOR, net.minecraft.item.DyeColor.byMeta(meta));
    }

    /**
     * Convert the NodeAttributes into a correct metadata value NodeAttributes for this Block
     */
    @Override
    public int getMetaFromState(net.minecraft.block.state.NodeAttributes state)
    {
        return ((net.minecraft.item.DyeColor)state.getSortKey(COLOR)).getMeta();
    }

    @Override
    protected net.minecraft.block.state.BlockState createBlockState()
    {
        return new net.minecraft.block.state.BlockState(this, COLOR);
    }
}
