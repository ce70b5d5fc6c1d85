// Stand-in for the game's rail shaping helper (which rails lie beside a rail, and the shape that joins them); only the members the first commit calls.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Plane;
import net.minecraft.world.World;

public class RailState
{
    private final BaseRailBlock block;
    private final World world;
    private final BlockPos pos;
    private NodeAttributes state;

    public RailState(BaseRailBlock block, World world, BlockPos pos, NodeAttributes state)
    {
        this.block = block;
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public NodeAttributes getState()
    {
        return this.state;
    }

    /** How many of the four sides have a rail beside, above or below. */
    public int countNeighbors()
    {
        int count = 0;

        for (Facing side : Plane.HORIZONTAL)
        {
            BlockPos next = this.pos.offset(side);
            count += BaseRailBlock.isRailBlockAt(this.world, next) || BaseRailBlock.isRailBlockAt(this.world, next.up()) || BaseRailBlock.isRailBlockAt(this.world, next.down()) ? 1 : 0;
        }

        return count;
    }

    /**
     * Takes the allowed shape that joins the most rails around (ties: the first in shape order, or with power at a
     * junction of three or more the last), writes it, and when placing turns each joined rail not yet linked back
     * and free at one end toward this one.
     */
    public RailState place(boolean powered, boolean placing)
    {
        List<RailDirection> best = new ArrayList<RailDirection>();
        int most = 1;

        for (Object value : this.block.getShapeProperty().getAllowedValues())
        {
            RailDirection shape = (RailDirection)value;
            int joined = (railAt(this.world, this.pos, shape, 0) != null ? 1 : 0) + (railAt(this.world, this.pos, shape, 1) != null ? 1 : 0);

            if (joined > most)
            {
                best.clear();
                most = joined;
            }

            if (joined == most)
            {
                best.add(shape);
            }
        }

        if (!best.isEmpty())
        {
            this.state = this.state.withValue(this.block.getShapeProperty(), best.get(powered && this.countNeighbors() >= 3 ? best.size() - 1 : 0));
            this.world.setBlockState(this.pos, this.state, 2);
        }

        RailDirection shape = (RailDirection)this.state.getSortKey(this.block.getShapeProperty());

        for (int end = 0; placing && end < 2; ++end)
        {
            BlockPos other = railAt(this.world, this.pos, shape, end);
            NodeAttributes otherState = other == null ? null : this.world.getBlockState(other);

            if (otherState != null && !joins(otherState, other, this.pos) && (railAt(this.world, other, (RailDirection)otherState.getSortKey(((BaseRailBlock)otherState.getOwner()).getShapeProperty()), 0) == null || railAt(this.world, other, (RailDirection)otherState.getSortKey(((BaseRailBlock)otherState.getOwner()).getShapeProperty()), 1) == null))
            {
                new RailState((BaseRailBlock)otherState.getOwner(), this.world, other, otherState).place(this.world.isBlockPowered(other), false);
            }
        }

        return this;
    }

    /** Whether the rail at from, shaped as its state says, has an end reaching to. */
    private static boolean joins(NodeAttributes state, BlockPos from, BlockPos to)
    {
        RailDirection shape = (RailDirection)state.getSortKey(((BaseRailBlock)state.getOwner()).getShapeProperty());

        for (int end = 0; end < 2; ++end)
        {
            BlockPos next = from.offset(side(shape, end));

            if (next.getX() == to.getX() && next.getZ() == to.getZ())
            {
                return true;
            }
        }

        return false;
    }

    /** The rail the shape's end meets: one up on the side it rises toward, else level or one down; null for none. */
    private static BlockPos railAt(World world, BlockPos pos, RailDirection shape, int end)
    {
        BlockPos next = pos.offset(side(shape, end));

        if (shape.isAscending() && end == 0)
        {
            return BaseRailBlock.isRailBlockAt(world, next.up()) ? next.up() : null;
        }

        return BaseRailBlock.isRailBlockAt(world, next) ? next : BaseRailBlock.isRailBlockAt(world, next.down()) ? next.down() : null;
    }

    /** The side of a shape's end 0 or 1; an ascending shape rises toward its end 0. */
    private static Facing side(RailDirection shape, int end)
    {
        switch (shape)
        {
            case NORTH_SOUTH: return end == 0 ? Facing.NORTH : Facing.SOUTH;
            case EAST_WEST: return end == 0 ? Facing.EAST : Facing.WEST;
            case ASCENDING_EAST: return end == 0 ? Facing.EAST : Facing.WEST;
            case ASCENDING_WEST: return end == 0 ? Facing.WEST : Facing.EAST;
            case ASCENDING_NORTH: return end == 0 ? Facing.NORTH : Facing.SOUTH;
            case ASCENDING_SOUTH: return end == 0 ? Facing.SOUTH : Facing.NORTH;
            case SOUTH_EAST: return end == 0 ? Facing.SOUTH : Facing.EAST;
            case SOUTH_WEST: return end == 0 ? Facing.SOUTH : Facing.WEST;
            case NORTH_WEST: return end == 0 ? Facing.NORTH : Facing.WEST;
            default: return end == 0 ? Facing.NORTH : Facing.EAST;
        }
    }
}
