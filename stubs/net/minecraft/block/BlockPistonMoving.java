// Stand-in for the game's moving-piston block (the cell a block passes through while a piston moves it); only the members the first commit calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public class BlockPistonMoving extends Block
{
    public BlockPistonMoving()
    {
        super(Material.PISTON);
    }

    /** The moved block's collision box, shifted back along facing by the part of the move still to come; null for a block without one. */
    public AxisAlignedBB getBoundingBox(World world, BlockPos pos, NodeAttributes movedState, float progress, Facing facing)
    {
        AxisAlignedBB box = movedState.getOwner().getCollisionBoundingBox(world, pos, movedState);
        return box == null ? null : box.offset(-progress * facing.getOffsetX(), -progress * facing.getOffsetY(), -progress * facing.getOffsetZ());
    }
}
