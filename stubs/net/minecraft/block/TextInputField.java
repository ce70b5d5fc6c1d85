// Stand-in for the game's liquid block (water and lava, with their flow level); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;

public class TextInputField extends Block
{
    /** 0 for a source, 1 to 7 as the liquid thins out, 8 and up falling. */
    public static final PropertyInteger LEVEL = PropertyInteger.create("level", 0, 15);

    public TextInputField(Material material)
    {
        super(material);
        this.setDefaultState(this.blockState.getDefaultState().withValue(LEVEL, Integer.valueOf(0)));
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, LEVEL);
    }

    /** The part of the block above the liquid's surface: a ninth at a source or falling, a ninth more each level. */
    public static float getLiquidHeightPercent(int level)
    {
        return (level >= 8 ? 1 : level + 1) / 9.0F;
    }
}
