package net.minecraft.block;

import net.minecraft.block.properties.Property;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

/**
 * Rail that is powered when it receives power directly, or through a chain of aligned powered
 * rails.
 */
public class BlockRailPowered extends BaseRailBlock {
    public static final PropertyEnum SHAPE = PropertyEnum.create("shape", RailDirection.class, new PoweredRailShapePredicate());
    public static final PropertyBool POWERED = PropertyBool.create("powered");


    protected BlockRailPowered() {
        super(true);
        setDefaultState(blockState.getDefaultState().withValue(SHAPE, RailDirection.NORTH_SOUTH).withValue(POWERED, Boolean.valueOf(false)));
    }

    // Follows the rail line in one direction, at most 8 rails deep, looking for a powered source
    protected boolean findPoweredSignal(World world, BlockPos pos, NodeAttributes state, boolean forward, int depth) {
        // The start is called with depth 0, so at most 8 rails past the starting one are examined
        // in each direction.
        if (depth >= 8) {
            return false;
        } else {
            int i = pos.getX();
            int j = pos.getY();
            int k = pos.getZ();
            // Whether to also try one block lower. Cleared on the uphill step, where the next rail
            // sits a block higher.
            boolean flag = true;
            RailDirection direction = (RailDirection) state.getSortKey(SHAPE);

            switch (direction) {
                case NORTH_SOUTH:

                    // Forward means +z on north–south and -x on east–west, and ascending shapes
                    // follow the same axis.
                    if (forward) {
                        k++;
                    } else {
                        --k;
                    }

                    break;

                case EAST_WEST:

                    if (forward) {
                        --i;
                    } else {
                        ++i;
                    }

                    break;

                case ASCENDING_EAST:

                    if (forward) {
                        --i;
                    } else {
                        ++i;
                        ++j;
                        flag = false;
                    }

                    // After the step, ascending shapes are treated as their flat axis for the
                    // perpendicular check.
                    direction = RailDirection.EAST_WEST;
                    break;

                case ASCENDING_WEST:

                    if (forward) {
                        --i;
                        ++j;
                        flag = false;
                    } else {
                        ++i;
                    }

                    direction = RailDirection.EAST_WEST;
                    break;

                case ASCENDING_NORTH:

                    if (forward) {
                        ++k;
                    } else {
                        --k;
                        ++j;
                        flag = false;
                    }

                    direction = RailDirection.NORTH_SOUTH;
                    break;

                case ASCENDING_SOUTH:

                    if (forward) {
                        ++k;
                        ++j;
                        flag = false;
                    } else {
                        --k;
                    }

                    direction = RailDirection.NORTH_SOUTH;
            }

            // Tries the same level first, then one block lower, so a rail sloping down into this
            // one is found.
            return canConnectPoweredRail(world, new BlockPos(i, j, k), forward, depth, direction) ? true : flag && canConnectPoweredRail(world, new BlockPos(i, j - 1, k), forward, depth, direction);
        }
    }

    protected boolean canConnectPoweredRail(World worldIn, BlockPos pos, boolean forward, int distance, RailDirection direction) {
        NodeAttributes iblockstate = worldIn.getBlockState(pos);

        // Any other block, including a detector rail, ends the chain.
        if (iblockstate.getOwner() != this) {
            return false;
        } else {
            RailDirection otherDirection = (RailDirection) iblockstate.getSortKey(SHAPE);
            // A perpendicular neighbor never connects. An unpowered one ends the chain. A powered
            // one succeeds if it receives power directly, else the search continues with distance
            // + 1.
            return direction == RailDirection.EAST_WEST && (otherDirection == RailDirection.NORTH_SOUTH || otherDirection == RailDirection.ASCENDING_NORTH || otherDirection == RailDirection.ASCENDING_SOUTH) ? false : direction == RailDirection.NORTH_SOUTH && (otherDirection == RailDirection.EAST_WEST || otherDirection == RailDirection.ASCENDING_EAST || otherDirection == RailDirection.ASCENDING_WEST) ? false : ((Boolean) iblockstate.getSortKey(POWERED)).booleanValue() ? (worldIn.isBlockPowered(pos) ? true : findPoweredSignal(worldIn, pos, iblockstate, forward, distance + 1)) : false;
        }
    }

    @Override
    protected void onRailNeighborChanged(World world, BlockPos pos, NodeAttributes state, Block neighborBlock) {
        boolean flag = ((Boolean) state.getSortKey(POWERED)).booleanValue();
        // Short-circuits: direct power first, then the forward search, then the backward one.
        boolean flag1 = world.isBlockPowered(pos) || findPoweredSignal(world, pos, state, true, 0) || findPoweredSignal(world, pos, state, false, 0);

        if (flag1 != flag) {
            world.setBlockState(pos, state.withValue(POWERED, Boolean.valueOf(flag1)), 3);
            // Notifies below and, on slopes, also above, since an ascending rail touches both.
            world.notifyNeighborsOfStateChange(pos.down(), this);

            if (((RailDirection) state.getSortKey(SHAPE)).isAscending()) {
                world.notifyNeighborsOfStateChange(pos.up(), this);
            }
        }
    }

    @Override
    public Property getShapeProperty() {
        return SHAPE;
    }

    @Override
    public NodeAttributes getStateFromMeta(int meta) {
        // Same packing as the detector rail: low 3 bits shape, bit 8 powered.
        return getBlockState().withValue(SHAPE, RailDirection.byMetadata(meta & 7)).withValue(POWERED, Boolean.valueOf((meta & 8) > 0));
    }

    @Override
    public int getMetaFromState(NodeAttributes state) {
        int i = 0;
        i = i | ((RailDirection) state.getSortKey(SHAPE)).getMetadata();

        // Bit 8 stores the powered flag
        if (((Boolean) state.getSortKey(POWERED)).booleanValue()) {
            i |= 8;
        }

        return i;
    }

    @Override
    protected BlockState createBlockState() {
        return new BlockState(this, SHAPE, POWERED);
    }
}
