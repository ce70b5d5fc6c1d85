// Stand-in for the game's door block (two halves, facing a horizontal way, hinged left or right); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Plane;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockDoor extends Block
{
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);
    public static final PropertyEnum HINGE = PropertyEnum.create("hinge", EnumHingePosition.class);
    public static final PropertyEnum HALF = PropertyEnum.create("half", EnumDoorHalf.class);
    /** Kept on the lower half. */
    public static final PropertyBool OPEN = PropertyBool.create("open");

    public BlockDoor(Material material)
    {
        super(material);
        this.setDefaultState(this.getBlockState().withValue(OPEN, Boolean.FALSE).withValue(HALF, EnumDoorHalf.LOWER));
    }

    /**
     * Unlike the game's door, this writes the lower half even when it is already open or shut as
     * asked, and plays no opening or closing sound.
     */
    public void setDoorState(World world, BlockPos pos, boolean open)
    {
        BlockPos lower = lowerHalf(world, pos);
        NodeAttributes state = world.getBlockState(lower);

        if (state.getOwner() == this)
        {
            world.setBlockState(lower, state.withValue(OPEN, Boolean.valueOf(open)), 2);
        }
    }

    public static boolean isOpenAt(IBlockAccess world, BlockPos pos)
    {
        NodeAttributes state = world.getBlockState(lowerHalf(world, pos));
        return state.getOwner() instanceof BlockDoor && ((Boolean)state.getSortKey(OPEN)).booleanValue();
    }

    private static BlockPos lowerHalf(IBlockAccess world, BlockPos pos)
    {
        NodeAttributes state = world.getBlockState(pos);
        return state.getOwner() instanceof BlockDoor && state.getSortKey(HALF) == EnumDoorHalf.UPPER ? pos.down() : pos;
    }

    @Override
    protected BlockState createBlockState()
    {
        // The game's door also has a powered property in its state, which this one lacks.
        return new BlockState(this, FACING, HINGE, HALF, OPEN);
    }
}
