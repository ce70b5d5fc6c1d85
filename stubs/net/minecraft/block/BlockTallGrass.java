// Stand-in for the game's BlockTallGrass (grass and ferns); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;

public class BlockTallGrass extends Block
{
    public static final PropertyEnum TYPE = PropertyEnum.create("type", TallGrassType.class);

    public BlockTallGrass()
    {
        super(Material.VINE);
        // Grass is the default here; the game's tall grass block defaults to its dead bush type.
        this.setDefaultState(this.blockState.getDefaultState().withValue(TYPE, TallGrassType.GRASS));
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, TYPE);
    }

    @Override
    public int getMetaFromState(NodeAttributes state)
    {
        return ((Enum)state.getSortKey(TYPE)).ordinal();
    }
}
