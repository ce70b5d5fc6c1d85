// Stand-in for the game's banner blocks (standing, turned like a standing sign, or on a wall facing out); each keeps a banner tile entity. Only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.BannerTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public abstract class BlockBanner extends Block implements TileEntityProvider
{
    protected BlockBanner()
    {
        super(Material.WOOD);
    }

    @Override
    public TileEntity createTileEntity(World world, int meta)
    {
        return new BannerTileEntity();
    }

    @Override
    public void onBlockAdded(World world, BlockPos pos, NodeAttributes state)
    {
        world.setTileEntity(pos, this.createTileEntity(world, 0));
    }

    public static class Standing extends BlockBanner
    {
        @Override
        protected BlockState createBlockState()
        {
            return new BlockState(this, BlockStandingSign.ROTATION);
        }
    }

    public static class Wall extends BlockBanner
    {
        @Override
        protected BlockState createBlockState()
        {
            return new BlockState(this, BlockLadder.FACING);
        }
    }
}
