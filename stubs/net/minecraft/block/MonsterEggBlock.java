// Stand-in for the game's BlockSilverfish (a stone hiding a silverfish); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;

public class MonsterEggBlock extends Block
{
    public static final PropertyEnum VARIANT = PropertyEnum.create("variant", MonsterEggType.class);

    public MonsterEggBlock()
    {
        super(Material.CLAY);
        this.setDefaultState(this.blockState.getDefaultState().withValue(VARIANT, MonsterEggType.STONE));
    }

    /** Whether a silverfish can hide in the block: one of the stones it takes the form of. */
    public static boolean isSilverfishBlock(NodeAttributes state)
    {
        return MonsterEggType.fromState(state) != null;
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, VARIANT);
    }

    @Override
    public int getMetaFromState(NodeAttributes state)
    {
        return ((Enum)state.getSortKey(VARIANT)).ordinal();
    }
}
