// Stand-in for the game's door block (two halves, facing a horizontal way, hinged left or right); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.resources.Plane;

public class BlockDoor extends Block
{
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);
    public static final PropertyEnum HINGE = PropertyEnum.create("hinge", EnumHingePosition.class);
    public static final PropertyEnum HALF = PropertyEnum.create("half", EnumDoorHalf.class);

    public BlockDoor(Material material)
    {
        super(material);
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, FACING, HINGE, HALF);
    }
}
