// Stand-in for the game's stained hardened clay (hardened clay in one of the sixteen dye colours, kept as its meta); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.item.DyeColor;

public class StainedClayBlock extends Block
{
    public static final PropertyEnum COLOR = PropertyEnum.create("color", DyeColor.class);

    public StainedClayBlock()
    {
        super(Material.ROCK);
        this.setDefaultState(this.blockState.getDefaultState().withValue(COLOR, DyeColor.WHITE));
    }

    @Override
    public NodeAttributes getStateFromMeta(int meta)
    {
        return this.getBlockState().withValue(COLOR, DyeColor.byMeta(meta));
    }

    @Override
    public int getMetaFromState(NodeAttributes state)
    {
        return ((DyeColor)state.getSortKey(COLOR)).getMeta();
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, COLOR);
    }
}
