// Stand-in for the game's BlockDoublePlant (two-block-tall flowers and grass); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;

public class BlockDoublePlant extends Block
{
    public static final PropertyEnum VARIANT = PropertyEnum.create("variant", DoublePlantType.class);

    public BlockDoublePlant()
    {
        super(Material.VINE);
        this.setDefaultState(this.blockState.getDefaultState().withValue(VARIANT, DoublePlantType.SUNFLOWER));
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, VARIANT);
    }

    @Override
    public int getMetaFromState(NodeAttributes state)
    {
        // The game's double plant also keeps which half and a facing, and gives its upper half
        // metadata 8 plus its facing rather than the variant.
        return ((Enum)state.getSortKey(VARIANT)).ordinal();
    }
}
