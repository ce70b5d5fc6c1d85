// Stand-in for the game's BlockOldLog (oak, spruce, birch and jungle logs); only the members the first commit calls.
package net.minecraft.block;

import com.google.common.base.Predicate;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;

public class BlockOldLog extends Block
{
    public static final PropertyEnum VARIANT = PropertyEnum.create("variant", PlankType.class, new Predicate<PlankType>()
    {
        @Override
        public boolean apply(PlankType type)
        {
            return type.getMetadata() < 4;
        }
    });

    public BlockOldLog()
    {
        super(Material.WOOD);
        this.setDefaultState(this.blockState.getDefaultState().withValue(VARIANT, PlankType.OAK));
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, VARIANT);
    }

    @Override
    public int getMetaFromState(NodeAttributes state)
    {
        return ((PlankType)state.getSortKey(VARIANT)).getMetadata();
    }

    @Override
    public NodeAttributes getStateFromMeta(int meta)
    {
        // The two upper bits, which give a log's axis in the game, are dropped here, so 5 gives
        // the same state as 1.
        return this.getBlockState().withValue(VARIANT, PlankType.byMetadata(meta & 3));
    }
}
