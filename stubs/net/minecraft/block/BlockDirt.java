// Stand-in for the game's BlockDirt (dirt with its variants); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;

public class BlockDirt extends Block
{
    public static final PropertyEnum VARIANT = PropertyEnum.create("variant", DirtType.class);

    public BlockDirt()
    {
        super(Material.GROUND);
        this.setDefaultState(this.blockState.getDefaultState().withValue(VARIANT, DirtType.DIRT));
    }

    @Override
    protected BlockState createBlockState()
    {
        // Only the variant is kept here; the game's dirt block also has a snowy property in its
        // state.
        return new BlockState(this, VARIANT);
    }

    @Override
    public int getMetaFromState(NodeAttributes state)
    {
        return ((DirtType)state.getSortKey(VARIANT)).getMetadata();
    }
}
