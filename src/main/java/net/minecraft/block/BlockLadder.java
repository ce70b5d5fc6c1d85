package net.minecraft.block;

public class BlockLadder extends BlockDirectional {
    public static final net.minecraft.block.properties.PropertyDirection FACING = net.minecraft.block.properties.PropertyDirection.create("facing", net.minecraft.resources.Plane.HORIZONTAL);

    public BlockLadder() {
        super(net.minecraft.block.material.Material.CIRCUITS);
        setDefaultState(blockState.getDefaultState().withValue(FACING, net.minecraft.resources.Facing.NORTH));
    }

    @Override
    public void setBlockBoundsBasedOnState(net.minecraft.world.IBlockAccess worldIn, net.minecraft.resources.BlockPos pos) {
        // The facing points away from the block the ladder rests on. The box is a 0.125-thick
        // plate against that side. For example, NORTH gives z 0.875..1.0.
        net.minecraft.resources.Facing enumfacing = (net.minecraft.resources.Facing) worldIn.getBlockState(pos).getSortKey(FACING);
        float f = 0.28125F;
        float f1 = 0.78125F;
        float f2 = 0.0F;
        float f3 = 1.0F;
        float f4 = 0.125F;
        // Reset to a full cube first, so a facing outside the four cases leaves a full box instead
        // of bounds left from another position.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        switch (enumfacing) {
            case NORTH:
                setBlockBounds(f2, f, 1.0F - f4, f3, f1, 1.0F);
                break;
            case SOUTH:
                setBlockBounds(f2, f, 0.0F, f3, f1, f4);
                break;
            case WEST:
                setBlockBounds(1.0F - f4, f, f2, 1.0F, f1, f3);
                break;
            case EAST:
                setBlockBounds(0.0F, f, f2, f4, f1, f3);
                break;
            default:
                break;
        }
    }

    @Override
    public void neighborChanged(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state, Block neighborBlock) {
        // Drop the ladder once the block behind it is no longer solid
        if (!worldIn.getBlockState(pos.offset(((net.minecraft.resources.Facing) state.getSortKey(FACING)).getOpposite())).getOwner().getMaterial().isSolid()) {
            // The item drop uses the state passed in, and the cell is cleared after it.
            dropBlockAsItem(worldIn, pos, state, 0);
            worldIn.setBlockToAir(pos);
        }

        // The parent handler still runs even when the ladder was just removed.
        super.neighborChanged(worldIn, pos, state, neighborBlock);
    }

    @Override
    public net.minecraft.block.state.NodeAttributes getStateFromMeta(int meta) {
        // Up and down cannot be held by a ladder, so they fall back to NORTH.
        net.minecraft.resources.Facing enumfacing = net.minecraft.resources.Facing.getFront(meta);
        if (enumfacing.getAxis() == net.minecraft.resources.Axis.Y) {
            enumfacing = net.minecraft.resources.Facing.NORTH;
        }

        return getBlockState().withValue(FACING, enumfacing);
    }

    @Override
    public int getMetaFromState(net.minecraft.block.state.NodeAttributes state) {
        // Stored as the facing's index, which getStateFromMeta reads back through getFront.
        return ((net.minecraft.resources.Facing) state.getSortKey(FACING)).getIndex();
    }

    @Override
    protected net.minecraft.block.state.BlockState createBlockState() {
        return new net.minecraft.block.state.BlockState(this, new net.minecraft.block.properties.Property[]{FACING});
    }
}
