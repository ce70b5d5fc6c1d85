// Stand-in for the game's tripwire hook (hangs on a block's side, facing its line of wire, powered while the wire is tripped); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Plane;
import net.minecraft.world.World;

public class BlockTripWireHook extends Block
{
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);
    public static final PropertyBool POWERED = PropertyBool.create("powered");

    public BlockTripWireHook()
    {
        super(Material.CIRCUITS);
        this.setDefaultState(this.blockState.getDefaultState().withValue(FACING, Facing.NORTH).withValue(POWERED, Boolean.valueOf(false)));
    }

    /** A wire of the hook's line changed: the hook is powered while that wire is, and tells its neighbours. */
    public void updateHookState(World world, BlockPos pos, NodeAttributes state, boolean removed, boolean notify, int distance, NodeAttributes wireState)
    {
        boolean powered = !removed && ((Boolean)wireState.getSortKey(BlockTripWire.POWERED)).booleanValue();

        if (((Boolean)state.getSortKey(POWERED)).booleanValue() != powered)
        {
            world.setBlockState(pos, state.withValue(POWERED, Boolean.valueOf(powered)), notify ? 3 : 2);
        }
    }

    @Override
    public int getWeakPower(net.minecraft.world.IBlockAccess world, BlockPos pos, NodeAttributes state, Facing side)
    {
        return ((Boolean)state.getSortKey(POWERED)).booleanValue() ? 15 : 0;
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, FACING, POWERED);
    }
}
