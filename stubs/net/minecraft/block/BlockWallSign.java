// Stand-in for the game's wall sign block (a sign hung on the face of a block, keeping a sign tile entity); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockWallSign extends Block implements TileEntityProvider
{
    public BlockWallSign()
    {
        super(Material.WOOD);
        this.setDefaultState(this.blockState.getDefaultState().withValue(BlockLadder.FACING, Facing.NORTH));
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, BlockLadder.FACING);
    }

    @Override
    public TileEntity createTileEntity(World world, int meta)
    {
        return TileEntity.createById("Sign");
    }

    @Override
    public NodeAttributes getStateFromMeta(int meta)
    {
        return this.getBlockState().withValue(BlockLadder.FACING, Facing.getFront(meta & 7));
    }

    @Override
    public int getMetaFromState(NodeAttributes state)
    {
        return ((Facing)state.getSortKey(BlockLadder.FACING)).getIndex();
    }
}
