// Stand-in for the game's BlockCocoa (cocoa pods on jungle trunks); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Plane;

public class BlockCocoa extends Block
{
    public static final PropertyEnum FACING = PropertyEnum.create("facing", Facing.class, new com.google.common.base.Predicate<Facing>()
    {
        @Override
        public boolean apply(Facing facing)
        {
            return facing.getAxis().isHorizontal();
        }
    });
    public static final PropertyInteger AGE = PropertyInteger.create("age", 0, 2);

    public BlockCocoa()
    {
        super(Material.PLANTS);
        this.setDefaultState(this.blockState.getDefaultState().withValue(FACING, Facing.NORTH).withValue(AGE, Integer.valueOf(0)));
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, FACING, AGE);
    }
}
