package net.minecraft.block;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.item.Item;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockLayer;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockTripWire extends Block {
    public static final PropertyBool POWERED = PropertyBool.create("powered");
    public static final PropertyBool SUSPENDED = PropertyBool.create("suspended");
    public static final PropertyBool ATTACHED = PropertyBool.create("attached");
    public static final PropertyBool DISARMED = PropertyBool.create("disarmed");
    public static final PropertyBool NORTH = PropertyBool.create("north");
    public static final PropertyBool EAST = PropertyBool.create("east");
    public static final PropertyBool SOUTH = PropertyBool.create("south");
    public static final PropertyBool WEST = PropertyBool.create("west");

    public BlockTripWire() {
        super(Material.CIRCUITS);
        this.setDefaultState(this.blockState.getDefaultState().withValue(POWERED, Boolean.valueOf(false)).withValue(SUSPENDED, Boolean.valueOf(false)).withValue(ATTACHED, Boolean.valueOf(false)).withValue(DISARMED, Boolean.valueOf(false)).withValue(NORTH, Boolean.valueOf(false)).withValue(EAST, Boolean.valueOf(false)).withValue(SOUTH, Boolean.valueOf(false)).withValue(WEST, Boolean.valueOf(false)));
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.15625F, 1.0F);
        this.setUseNeighborBrightness(true);
    }

    @Override
    public NodeAttributes getActualState(NodeAttributes state, IBlockAccess access, BlockPos pos) {
        return state.withValue(NORTH, Boolean.valueOf(canConnectTo(access, pos, state, Facing.NORTH))).withValue(EAST, Boolean.valueOf(canConnectTo(access, pos, state, Facing.EAST))).withValue(SOUTH, Boolean.valueOf(canConnectTo(access, pos, state, Facing.SOUTH))).withValue(WEST, Boolean.valueOf(canConnectTo(access, pos, state, Facing.WEST)));
    }

    @Override
    public AxisAlignedBB getCollisionBoundingBox(World world, BlockPos pos, NodeAttributes state) {
        // A null box gives the wire no collision, so entities walk through it and trigger
        // onEntityCollidedWithBlock.
        return null;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public BlockLayer getRenderLayer() {
        return BlockLayer.TRANSLUCENT;
    }

    @Override
    public Item getItemDropped(NodeAttributes state, Random random, int fortune) {
        return Items.string;
    }

    @Override
    public Item getPickBlockItem(World world, BlockPos pos) {
        return Items.string;
    }

    @Override
    public void neighborChanged(World world, BlockPos pos, NodeAttributes state, Block neighbor) {
        boolean suspended = (Boolean) state.getSortKey(SUSPENDED);
        boolean unsupported = !World.doesBlockHaveSolidTopSurface(world, pos.down());
        // The SUSPENDED flag must match whether the block below lacks a solid top. When support
        // appears under a suspended wire, or vanishes under a resting one, the wire drops as
        // string and is removed.
        if (suspended != unsupported) {
            this.dropBlockAsItem(world, pos, state, 0);
            world.setBlockToAir(pos);
        }
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess access, BlockPos pos) {
        NodeAttributes state = access.getBlockState(pos);
        boolean attached = (Boolean) state.getSortKey(ATTACHED);
        // There are three heights. A resting wire is 0.09375 high. A suspended wire that is not
        // attached is half a block high. A suspended, attached wire spans from 0.0625 to 0.15625.
        if (!(Boolean) state.getSortKey(SUSPENDED)) {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.09375F, 1.0F);
        } else if (!attached) {
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        } else {
            this.setBlockBounds(0.0F, 0.0625F, 0.0F, 1.0F, 0.15625F, 1.0F);
        }
    }

    @Override
    public void onBlockAdded(World world, BlockPos pos, NodeAttributes state) {
        // Recomputes SUSPENDED from the block below and stores it before the hooks are notified.
        // This way the hooks are given the wire's current support state.
        state = state.withValue(SUSPENDED, Boolean.valueOf(!World.doesBlockHaveSolidTopSurface(world, pos.down())));
        world.setBlockState(pos, state, 3);
        updateWires(world, pos, state);
    }

    @Override
    public void breakBlock(World world, BlockPos pos, NodeAttributes state) {
        // The hooks are handed a copy of the state marked powered. The block's own stored state is
        // left unchanged.
        updateWires(world, pos, state.withValue(POWERED, Boolean.valueOf(true)));
    }

    @Override
    public void onBlockHarvested(World world, BlockPos pos, NodeAttributes state, Player player) {
        // Breaking the wire with shears in hand sets DISARMED first, on the server only, before
        // the block is removed.
        if (!world.isRemote && player.getHeldItem() != null && player.getHeldItem().getItem() == Items.shears) {
            world.setBlockState(pos, state.withValue(DISARMED, Boolean.valueOf(true)), 4);
        }
    }

    // Notifies tripwire hooks along the south and west lines of wire, up to 41 blocks away
    private void updateWires(World world, BlockPos pos, NodeAttributes state) {
        for (Facing facing : new Facing[]{Facing.SOUTH, Facing.WEST}) {
            // The scan stops at the first block that is neither wire nor hook. A hook ends the
            // scan even when it faces away, but it is only notified if it faces back toward this
            // wire.
            for (int distance = 1; distance < 42; distance++) {
                BlockPos otherPos = pos.offset(facing, distance);
                NodeAttributes otherState = world.getBlockState(otherPos);
                if (otherState.getOwner() == Blocks.TRIPWIRE_HOOK) {
                    if (otherState.getSortKey(BlockTripWireHook.FACING) == facing.getOpposite()) {
                        Blocks.TRIPWIRE_HOOK.updateHookState(world, otherPos, otherState, false, true, distance, state);
                    }
                    break;
                }
                if (otherState.getOwner() != Blocks.TRIPWIRE) {
                    break;
                }
            }
        }
    }

    @Override
    public void onEntityCollidedWithBlock(World world, BlockPos pos, NodeAttributes state, Entity entity) {
        // An already powered wire ignores collisions. Releasing it is left to the rechecks in
        // updateState and randomTick.
        if (!world.isRemote && !((Boolean) state.getSortKey(POWERED)).booleanValue()) {
            this.updateState(world, pos);
        }
    }

    @Override
    public void updateTick(World world, BlockPos pos, NodeAttributes state, Random random) {
    }

    @Override
    public void randomTick(World world, BlockPos pos, NodeAttributes state, Random random) {
        if (!world.isRemote && ((Boolean) world.getBlockState(pos).getSortKey(POWERED)).booleanValue()) {
            this.updateState(world, pos);
        }
    }

    private void updateState(World world, BlockPos pos) {
        NodeAttributes state = world.getBlockState(pos);
        boolean wasPowered = (Boolean) state.getSortKey(POWERED);
        boolean powered = false;
        // The entity search uses the bounds most recently set by setBlockBoundsBasedOnState, moved to this
        // block's position.
        List entities = world.getEntitiesWithinAABBExcluding((Entity) null, new AxisAlignedBB((double) pos.getX() + this.minX, (double) pos.getY() + this.minY, (double) pos.getZ() + this.minZ, (double) pos.getX() + this.maxX, (double) pos.getY() + this.maxY, (double) pos.getZ() + this.maxZ));
        if (!entities.isEmpty()) {
            Iterator iterator = entities.iterator();

            while (iterator.hasNext()) {
                Entity entity = (Entity) iterator.next();
                if (!entity.doesNotTriggerTripwire()) {
                    powered = true;
                    break;
                }
            }
        }

        // The state is written and the hooks are notified only when the powered flag actually
        // changes. Repeated collisions therefore do not resend updates.
        if (powered != wasPowered) {
            state = state.withValue(POWERED, Boolean.valueOf(powered));
            world.setBlockState(pos, state, 3);
            updateWires(world, pos, state);
        }

        // While something is still on the wire, another check is scheduled.
        if (powered) {
            world.scheduleUpdate(pos, this, this.tickRate(world));
        }

    }

    public static boolean canConnectTo(IBlockAccess access, BlockPos pos, NodeAttributes state, Facing facing) {
        NodeAttributes neighborState = access.getBlockState(pos.offset(facing));
        Block neighbor = neighborState.getOwner();
        if (neighbor == Blocks.TRIPWIRE_HOOK) {
            Facing opposite = facing.getOpposite();
            // A hook counts as a connection only when it faces back toward this wire.
            if (neighborState.getSortKey(BlockTripWireHook.FACING) == opposite) {
                return true;
            }
        } else if (neighbor == Blocks.TRIPWIRE) {
            // Two wires join only when both are suspended or both are resting. This keeps a raised
            // line from linking with a grounded one.
            return ((Boolean) state.getSortKey(SUSPENDED)).booleanValue() == ((Boolean) neighborState.getSortKey(SUSPENDED)).booleanValue();
        }

        return false;
    }

    @Override
    public NodeAttributes getStateFromMeta(int meta) {
        // Only the four flag bits are stored; the NORTH, EAST, SOUTH and WEST sides are rebuilt
        // from the neighbours in getActualState. For example, meta 5 (1|4) reads back as powered
        // and attached.
        return this.getBlockState().withValue(POWERED, Boolean.valueOf((meta & 1) > 0)).withValue(SUSPENDED, Boolean.valueOf((meta & 2) > 0)).withValue(ATTACHED, Boolean.valueOf((meta & 4) > 0)).withValue(DISARMED, Boolean.valueOf((meta & 8) > 0));
    }

    @Override
    public int getMetaFromState(NodeAttributes state) {
        // Packs the four flags into bits 0 to 3, so the result is always between 0 and 15. The
        // side connections are never saved.
        int meta = 0;
        if (((Boolean) state.getSortKey(POWERED)).booleanValue()) {
            meta |= 1;
        }

        if (((Boolean) state.getSortKey(SUSPENDED)).booleanValue()) {
            meta |= 2;
        }

        if (((Boolean) state.getSortKey(ATTACHED)).booleanValue()) {
            meta |= 4;
        }

        if (((Boolean) state.getSortKey(DISARMED)).booleanValue()) {
            meta |= 8;
        }

        return meta;
    }

    @Override
    protected BlockState createBlockState() {
        return new BlockState(this, POWERED, SUSPENDED, ATTACHED, DISARMED, NORTH, EAST, WEST, SOUTH);
    }
}
