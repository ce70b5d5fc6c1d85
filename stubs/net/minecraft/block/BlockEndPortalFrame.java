// Stand-in for the game's End portal frame block (facing a horizontal way, with or without an eye set in it); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.resources.Plane;

public class BlockEndPortalFrame extends Block
{
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);
    public static final PropertyBool EYE = PropertyBool.create("eye");

    public BlockEndPortalFrame()
    {
        super(Material.ROCK);
        this.setDefaultState(this.blockState.getDefaultState().withValue(FACING, net.minecraft.resources.Facing.NORTH).withValue(EYE, Boolean.valueOf(false)));
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, FACING, EYE);
    }
}
