// Stand-in for the game's skull block (a mob head on the floor or on a wall, keeping a skull tile entity); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockSkull extends Block implements TileEntityProvider
{
    public static final PropertyDirection FACING = PropertyDirection.create("facing");

    public BlockSkull()
    {
        super(Material.CIRCUITS);
        this.setDefaultState(this.blockState.getDefaultState().withValue(FACING, Facing.NORTH));
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, FACING);
    }

    @Override
    public TileEntity createTileEntity(World world, int meta)
    {
        return TileEntity.createById("Skull");
    }

    /** Whether a dispenser may set this stack's skull at pos: where a skull could be placed. */
    public boolean canDispense(World world, BlockPos pos, ItemStack stack)
    {
        return this.canPlaceBlockAt(world, pos);
    }

    /** Run after a skull is set; the stand-in game has no wither for skulls to build, so nothing follows. */
    public void checkWitherSpawn(World world, BlockPos pos, TileEntity skull)
    {
    }

    @Override
    public NodeAttributes getStateFromMeta(int meta)
    {
        return this.getBlockState().withValue(FACING, Facing.getFront(meta & 7));
    }

    @Override
    public int getMetaFromState(NodeAttributes state)
    {
        return ((Facing)state.getSortKey(FACING)).getIndex();
    }
}
