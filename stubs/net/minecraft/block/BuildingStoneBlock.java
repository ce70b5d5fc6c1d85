// Stand-in for the game's BlockPrismarine (the ocean monument's stone in its three kinds); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;

public class BuildingStoneBlock extends Block
{
    public static final PropertyEnum VARIANT = PropertyEnum.create("variant", BlockVariant.class);

    public BuildingStoneBlock()
    {
        super(Material.ROCK);
        this.setDefaultState(this.blockState.getDefaultState().withValue(VARIANT, BlockVariant.WALL));
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, VARIANT);
    }

    public NodeAttributes getStateFor(BlockVariant variant)
    {
        return this.getBlockState().withValue(VARIANT, variant);
    }

    @Override
    public int getMetaFromState(NodeAttributes state)
    {
        return ((BlockVariant)state.getSortKey(VARIANT)).ordinal();
    }
}
