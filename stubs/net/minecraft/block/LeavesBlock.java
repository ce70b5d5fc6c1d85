// Stand-in for the game's BlockOldLeaf (oak, spruce, birch and jungle leaves); only the members the first commit calls.
package net.minecraft.block;

import com.google.common.base.Predicate;

import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;

public class LeavesBlock extends BlockLeavesBase
{
    public static final net.minecraft.block.properties.PropertyEnum VARIANT = net.minecraft.block.properties.PropertyEnum.create("variant", PlankType.class, new Predicate<PlankType>()
    {
        @Override
        public boolean apply(PlankType type)
        {
            return type.getMetadata() < 4;
        }
    });

    public LeavesBlock()
    {
        this.setDefaultState(this.blockState.getDefaultState().withValue(VARIANT, PlankType.OAK).withValue(CHECK_DECAY, Boolean.TRUE).withValue(DECAYABLE, Boolean.TRUE));
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, VARIANT, CHECK_DECAY, DECAYABLE);
    }

    @Override
    public int getMetaFromState(NodeAttributes state)
    {
        int meta = ((PlankType)state.getSortKey(VARIANT)).getMetadata();
        meta |= ((Boolean)state.getSortKey(DECAYABLE)).booleanValue() ? 0 : 4;
        return ((Boolean)state.getSortKey(CHECK_DECAY)).booleanValue() ? meta | 8 : meta;
    }
}
