package net.minecraft.block;

import com.google.common.base.Predicate;
import net.minecraft.block.properties.Property;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MinecartCommandBlock;
import net.minecraft.entity.painting.Minecart;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemInventory;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.EntitySelectors;
import net.minecraft.resources.Facing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import java.util.List;
import java.util.Random;

/**
 * Rail that emits redstone power while a minecart is inside its detection box. Its shape
 * is limited to straight and ascending directions.
 */
public class BlockRailDetector extends BaseRailBlock {
    /**
     * DetectorRailShapePredicate keeps the four corner shapes out of SHAPE's allowed values, so
     * this rail never curves.
     */
    public static final PropertyEnum SHAPE = PropertyEnum.create("shape", RailDirection.class, new DetectorRailShapePredicate());
    public static final PropertyBool POWERED = PropertyBool.create("powered");

    public BlockRailDetector() {
        super(true);
        setDefaultState(blockState.getDefaultState().withValue(POWERED, Boolean.valueOf(false)).withValue(SHAPE, RailDirection.NORTH_SOUTH));
        setUseNeighborBrightness(true);
    }

    @Override
    public int tickRate(World world) {
        // Delay between the rechecks that updatePoweredState schedules while a cart is present.
        return 20;
    }

    @Override
    public boolean isReplaceable() {
        return true;
    }

    @Override
    public void onEntityCollidedWithBlock(World world, BlockPos pos, NodeAttributes state, Entity entity) {
        // Runs only on the server and only while unpowered. A neighbor change can switch the rail
        // on, but switching it off is left to the other paths.
        if (!world.isRemote && !((Boolean) state.getSortKey(POWERED))) {
            updatePoweredState(world, pos, state);
        }
    }

    @Override
    public void updateTick(World world, BlockPos pos, NodeAttributes state, Random random) {
    }

    @Override
    public void randomTick(World world, BlockPos pos, NodeAttributes state, Random random) {
        // Only a powered rail is rechecked here, which lets it switch off once no cart remains.
        if (!world.isRemote && ((Boolean) state.getSortKey(POWERED))) {
            updatePoweredState(world, pos, state);
        }
    }

    @Override
    public int getWeakPower(IBlockAccess blockAccess, BlockPos pos, NodeAttributes state, Facing face) {
        // Full-strength weak power (15) toward every face while powered, 0 otherwise.
        return ((Boolean) state.getSortKey(POWERED)).booleanValue() ? 15 : 0;
    }

    @Override
    public int getStrongPower(IBlockAccess blockAccess, BlockPos pos, NodeAttributes state, Facing face) {
        // Strong power is 15 only for face UP while powered. Every other face, or an unpowered
        // rail, gives 0.
        return !((Boolean) state.getSortKey(POWERED)).booleanValue() ? 0 : face == Facing.UP ? 15 : 0;
    }

    /**
     * Compares the stored POWERED flag with whether any minecart is in the detection box,
     * and writes a new state only when the two differ.
     */
    private void updatePoweredState(World world, BlockPos pos, NodeAttributes state) {
        boolean flag = ((Boolean) state.getSortKey(POWERED)).booleanValue();
        boolean flag1 = false;
        // An empty predicate array makes getEntitiesOfClass take the unfiltered lookup.
        List list = getEntitiesOfClass(world, pos, Minecart.class, new Predicate[0]);

        if (!list.isEmpty()) {
            flag1 = true;
        }

        if (flag1 && !flag) {
            world.setBlockState(pos, state.withValue(POWERED, Boolean.valueOf(true)), 3);
            // The state is written before neighbors are notified, so they read the new power
            // level. Both the rail and the block below are notified.
            world.notifyNeighborsOfStateChange(pos, this);
            world.notifyNeighborsOfStateChange(pos.down(), this);
            world.markBlockForUpdate(pos);
        }

        if (!flag1 && flag) {
            world.setBlockState(pos, state.withValue(POWERED, Boolean.valueOf(false)), 3);
            world.notifyNeighborsOfStateChange(pos, this);
            world.notifyNeighborsOfStateChange(pos.down(), this);
            world.markBlockForUpdate(pos);
        }

        // Keep re-checking while a minecart is still on the rail
        if (flag1) {
            world.scheduleUpdate(pos, this, tickRate(world));
        }

        // Runs on every call, even with no state change, so comparators recompute from the current
        // cart.
        world.updateComparatorOutputLevel(pos, this);
    }

    @Override
    public void onBlockAdded(World world, BlockPos pos, NodeAttributes state) {
        super.onBlockAdded(world, pos, state);
        // Power is re-evaluated with the state passed in, after the parent handling has run.
        updatePoweredState(world, pos, state);
    }

    @Override
    public Property getShapeProperty() {
        return SHAPE;
    }

    @Override
    public boolean canProvidePower() {
        return true;
    }

    @Override
    public int getComparatorInputOverride(World world, BlockPos pos) {
        // Comparator output exists only while powered. It reads the live world state, not a
        // passed-in one.
        if (((Boolean) world.getBlockState(pos).getSortKey(POWERED)).booleanValue()) {
            // Command-block minecarts are checked first, so their success count wins over any
            // container's fill level.
            List list = getEntitiesOfClass(world, pos, MinecartCommandBlock.class, new Predicate[0]);

            if (!list.isEmpty()) {
                return ((MinecartCommandBlock) list.get(0)).getCommandBlockLogic().getSuccessCount();
            }

            List list1 = getEntitiesOfClass(world, pos, Minecart.class, EntitySelectors.ENTITY_SELECTOR);

            if (!list1.isEmpty()) {
                // Only the first container found is measured.
                return Container.calcRedstoneFromInventory((ItemInventory) list1.get(0));
            }
        }

        return 0;
    }

    protected List getEntitiesOfClass(World world, BlockPos pos, Class entityClass, Predicate... predicates) {
        AxisAlignedBB axisalignedbb = getDetectionBox(pos);
        // Only exactly one predicate takes the filtered lookup. Zero, or two or more, fall back to
        // the unfiltered lookup and ignore them all.
        return predicates.length != 1 ? world.getEntitiesWithinAABB(entityClass, axisalignedbb) : world.getEntitiesWithinAABB(entityClass, axisalignedbb, predicates[0]);
    }

    // Box inside the block, inset by 0.2 on the sides and top
    private AxisAlignedBB getDetectionBox(BlockPos pos) {
        float f = 0.2F;
        // Example: pos (10, 64, -3) gives x 10.2..10.8, y 64..64.8, z -2.8..-2.2. The bottom is
        // not inset.
        return new AxisAlignedBB((float) pos.getX() + 0.2F, pos.getY(), (float) pos.getZ() + 0.2F, (float) (pos.getX() + 1) - 0.2F, (float) (pos.getY() + 1) - 0.2F, (float) (pos.getZ() + 1) - 0.2F);
    }

    @Override
    public NodeAttributes getStateFromMeta(int meta) {
        // Low 3 bits hold the shape and bit 8 the powered flag. Meta 9 gives byMetadata(1) with
        // POWERED true.
        return getBlockState().withValue(SHAPE, RailDirection.byMetadata(meta & 7)).withValue(POWERED, Boolean.valueOf((meta & 8) > 0));
    }

    @Override
    public int getMetaFromState(NodeAttributes state) {
        int i = 0;
        // Shape metadata must stay within 0..7, or it overlaps the powered bit and
        // getStateFromMeta's mask drops it.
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
