// Stand-in for the game's redstone repeater (a diode passing power on after 1 to 4 delay steps); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.Facing;

public class RedstoneRepeaterBlock extends RedstoneDiodeBlock
{
    public static final PropertyInteger DELAY = PropertyInteger.create("delay", 1, 4);

    public RedstoneRepeaterBlock(boolean on)
    {
        super(on);
        this.setDefaultState(this.blockState.getDefaultState().withValue(FACING, Facing.NORTH).withValue(DELAY, Integer.valueOf(1)));
    }

    /** Two game ticks per delay step. */
    @Override
    protected int getDelay(NodeAttributes state)
    {
        return ((Integer)state.getSortKey(DELAY)).intValue() * 2;
    }

    @Override
    protected NodeAttributes getOnState(NodeAttributes state)
    {
        return Blocks.POWERED_REPEATER.getBlockState().withValue(FACING, state.getSortKey(FACING)).withValue(DELAY, state.getSortKey(DELAY));
    }

    @Override
    protected NodeAttributes getOffState(NodeAttributes state)
    {
        return Blocks.UNPOWERED_REPEATER.getBlockState().withValue(FACING, state.getSortKey(FACING)).withValue(DELAY, state.getSortKey(DELAY));
    }

    @Override
    public NodeAttributes getStateFromMeta(int meta)
    {
        return this.getBlockState().withValue(FACING, Facing.getHorizontal(meta & 3)).withValue(DELAY, Integer.valueOf(1 + (meta >> 2)));
    }

    @Override
    public int getMetaFromState(NodeAttributes state)
    {
        return ((Facing)state.getSortKey(FACING)).getHorizontalIndex() | ((Integer)state.getSortKey(DELAY)).intValue() - 1 << 2;
    }

    @Override
    protected BlockState createBlockState()
    {
        // This stub's state holds only facing and delay; the game's repeater also has a locked
        // property, carried into its on and off states and false when read from meta.
        return new BlockState(this, FACING, DELAY);
    }
}
