package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.passive.Ocelot;
import net.minecraft.entity.player.Player;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.inventory.WorldServer;
import net.minecraft.inventory.ItemInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.ChestTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.Axis;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.MathHelper;
import net.minecraft.resources.Plane;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.IInventory;
import net.minecraft.world.World;

public class ChestBlock extends NeighborPoweredBlock
{
    public static final PropertyDirection FACING = PropertyDirection.create("facing", Plane.HORIZONTAL);
    public final int type;

    protected ChestBlock(int chestType)
    {
        super(Material.WOOD);
        this.setDefaultState(this.blockState.getDefaultState().withValue(FACING, Facing.NORTH));
        this.type = chestType;
        this.setCreativeTab(ItemGroup.DECORATIONS);
        // The box is inset by 1/16 on each horizontal side and is 14/16 tall.
        this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
    }

    @Override
    public boolean isFullCube()
    {
        return false;
    }

    @Override
    public boolean isOpaqueCube()
    {
        return false;
    }

    @Override
    public int tickRate(World world)
    {
        return 2;
    }

    @Override
    public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, BlockPos pos)
    {
        // The box is stretched to the block edge on the side of an adjacent chest so that the two
        // halves form one box. Only the first matching side is used.
        if (blockAccess.getBlockState(pos.north()).getOwner() == this)
        {
            this.setBlockBounds(0.0625F, 0.0F, 0.0F, 0.9375F, 0.875F, 0.9375F);
        }
        else if (blockAccess.getBlockState(pos.south()).getOwner() == this)
        {
            this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 1.0F);
        }
        else if (blockAccess.getBlockState(pos.west()).getOwner() == this)
        {
            this.setBlockBounds(0.0F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
        }
        else if (blockAccess.getBlockState(pos.east()).getOwner() == this)
        {
            this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 1.0F, 0.875F, 0.9375F);
        }
        else
        {
            this.setBlockBounds(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
        }
    }

    @Override
    public void onBlockAdded(World world, BlockPos pos, NodeAttributes state)
    {
        // The new chest is connected first, then each adjacent chest is reconnected so that its
        // facing matches the new pair.
        this.connectToNeighbors(world, pos, state);

        for (Facing facing : (Iterable<Facing>) Plane.HORIZONTAL)
        {
            BlockPos neighborPos = pos.offset(facing);
            NodeAttributes neighborState = world.getBlockState(neighborPos);

            if (neighborState.getOwner() == this)
            {
                this.connectToNeighbors(world, neighborPos, neighborState);
            }
        }
    }

    @Override
    public NodeAttributes getStateForPlacement(World world, BlockPos pos, Facing side, float hitX, float hitY, float hitZ, int meta, LivingBase placer)
    {
        return this.getBlockState().withValue(FACING, placer.getHorizontalFacing());
    }

    @Override
    public void onBlockPlacedBy(World world, BlockPos pos, NodeAttributes state, LivingBase placer, ItemStack stack)
    {
        // Yaw is turned into a quarter-turn index and the front is turned back toward the placer.
        // For example, yaw 90 gives floor(1.5) = 1, and yaw -90 gives floor(-0.5) = -1, which & 3
        // wraps to 3. This result replaces the facing chosen in getStateForPlacement.
        Facing facing = Facing.getHorizontal(MathHelper.floor(placer.rotationYaw * 4.0F / 360.0F + 0.5D) & 3).getOpposite();
        state = state.withValue(FACING, facing);
        BlockPos northPos = pos.north();
        BlockPos southPos = pos.south();
        BlockPos westPos = pos.west();
        BlockPos eastPos = pos.east();
        boolean chestNorth = this == world.getBlockState(northPos).getOwner();
        boolean chestSouth = this == world.getBlockState(southPos).getOwner();
        boolean chestWest = this == world.getBlockState(westPos).getOwner();
        boolean chestEast = this == world.getBlockState(eastPos).getOwner();

        if (!chestNorth && !chestSouth && !chestWest && !chestEast)
        {
            world.setBlockState(pos, state, 3);
        }
        else if (facing.getAxis() == Axis.X && (chestNorth || chestSouth))
        {
            // Align the adjacent half of the double chest to the same facing
            if (chestNorth)
            {
                world.setBlockState(northPos, state, 3);
            }
            else
            {
                world.setBlockState(southPos, state, 3);
            }

            world.setBlockState(pos, state, 3);
        }
        else if (facing.getAxis() == Axis.Z && (chestWest || chestEast))
        {
            if (chestWest)
            {
                world.setBlockState(westPos, state, 3);
            }
            else
            {
                world.setBlockState(eastPos, state, 3);
            }

            world.setBlockState(pos, state, 3);
        }

        // The custom name is applied only to this position's tile entity, not to its partner.
        if (stack.hasDisplayName())
        {
            TileEntity tileEntity = world.getTileEntity(pos);

            if (tileEntity instanceof ChestTileEntity)
            {
                ((ChestTileEntity)tileEntity).setCustomName(stack.getDisplayName());
            }
        }
    }

    public NodeAttributes connectToNeighbors(World world, BlockPos pos, NodeAttributes state)
    {
        // On the client the state is returned untouched. Only the server recomputes and stores the
        // facing.
        if (world.isRemote)
        {
            return state;
        }
        else
        {
            NodeAttributes northState = world.getBlockState(pos.north());
            NodeAttributes southState = world.getBlockState(pos.south());
            NodeAttributes westState = world.getBlockState(pos.west());
            NodeAttributes eastState = world.getBlockState(pos.east());
            Facing facing = (Facing)state.getSortKey(FACING);
            Block northBlock = northState.getOwner();
            Block southBlock = southState.getOwner();
            Block westBlock = westState.getOwner();
            Block eastBlock = eastState.getOwner();

            // No chest to the north or south, so the only possible partner is west or east. With
            // no partner on any side, the incoming facing is kept but still written.
            if (northBlock != this && southBlock != this)
            {
                boolean northOpaque = northBlock.isOpaqueCube();
                boolean southOpaque = southBlock.isOpaqueCube();

                if (westBlock == this || eastBlock == this)
                {
                    // Paired along the X axis: face north or south, away from opaque blocks
                    BlockPos otherPos = westBlock == this ? pos.west() : pos.east();
                    NodeAttributes otherNorthState = world.getBlockState(otherPos.north());
                    NodeAttributes otherSouthState = world.getBlockState(otherPos.south());
                    // The default is SOUTH unless the partner faces NORTH. The two opaque checks
                    // below override this only when one side of the pair is blocked and the other
                    // side is fully clear. If both sides are blocked, or neither is, the
                    // partner-derived value stands.
                    facing = Facing.SOUTH;
                    Facing otherFacing;

                    if (westBlock == this)
                    {
                        otherFacing = (Facing)westState.getSortKey(FACING);
                    }
                    else
                    {
                        otherFacing = (Facing)eastState.getSortKey(FACING);
                    }

                    if (otherFacing == Facing.NORTH)
                    {
                        facing = Facing.NORTH;
                    }

                    Block otherNorthBlock = otherNorthState.getOwner();
                    Block otherSouthBlock = otherSouthState.getOwner();

                    if ((northOpaque || otherNorthBlock.isOpaqueCube()) && !southOpaque && !otherSouthBlock.isOpaqueCube())
                    {
                        facing = Facing.SOUTH;
                    }

                    if ((southOpaque || otherSouthBlock.isOpaqueCube()) && !northOpaque && !otherNorthBlock.isOpaqueCube())
                    {
                        facing = Facing.NORTH;
                    }
                }
            }
            else
            {
                // Paired along the Z axis: face east or west, away from opaque blocks
                BlockPos otherPos = northBlock == this ? pos.north() : pos.south();
                NodeAttributes otherWestState = world.getBlockState(otherPos.west());
                NodeAttributes otherEastState = world.getBlockState(otherPos.east());
                facing = Facing.EAST;
                Facing otherFacing;

                if (northBlock == this)
                {
                    otherFacing = (Facing)northState.getSortKey(FACING);
                }
                else
                {
                    otherFacing = (Facing)southState.getSortKey(FACING);
                }

                if (otherFacing == Facing.WEST)
                {
                    facing = Facing.WEST;
                }

                Block otherWestBlock = otherWestState.getOwner();
                Block otherEastBlock = otherEastState.getOwner();

                if ((westBlock.isOpaqueCube() || otherWestBlock.isOpaqueCube()) && !eastBlock.isOpaqueCube() && !otherEastBlock.isOpaqueCube())
                {
                    facing = Facing.EAST;
                }

                if ((eastBlock.isOpaqueCube() || otherEastBlock.isOpaqueCube()) && !westBlock.isOpaqueCube() && !otherWestBlock.isOpaqueCube())
                {
                    facing = Facing.WEST;
                }
            }

            state = state.withValue(FACING, facing);
            world.setBlockState(pos, state, 3);
            return state;
        }
    }

    public NodeAttributes resolveFacing(World world, BlockPos pos, NodeAttributes state)
    {
        Facing opaqueSide = null;

        for (Object side : Plane.HORIZONTAL)
        {
            NodeAttributes neighborState = world.getBlockState(pos.offset((Facing)side));

            // Any adjacent chest leaves the state unchanged, because pairing decides the facing
            // instead.
            if (neighborState.getOwner() == this)
            {
                return state;
            }

            if (neighborState.getOwner().isOpaqueCube())
            {
                // A second opaque side clears the result and stops the scan. The method then falls
                // through to the rotation fallback, which also handles the case with no opaque
                // sides.
                if (opaqueSide != null)
                {
                    opaqueSide = null;
                    break;
                }

                opaqueSide = (Facing)side;
            }
        }

        if (opaqueSide != null)
        {
            return state.withValue(FACING, opaqueSide.getOpposite());
        }
        else
        {
            Facing facing = (Facing)state.getSortKey(FACING);

            // Flip if the front is blocked, then rotate if it is still blocked, then flip again.
            // For example, NORTH blocked becomes SOUTH, and SOUTH blocked then rotates. If all
            // four sides are opaque, the final facing can still be blocked.
            if (world.getBlockState(pos.offset(facing)).getOwner().isOpaqueCube())
            {
                facing = facing.getOpposite();
            }

            if (world.getBlockState(pos.offset(facing)).getOwner().isOpaqueCube())
            {
                facing = facing.rotateY();
            }

            if (world.getBlockState(pos.offset(facing)).getOwner().isOpaqueCube())
            {
                facing = facing.getOpposite();
            }

            return state.withValue(FACING, facing);
        }
    }

    @Override
    public boolean canPlaceBlockAt(World world, BlockPos pos)
    {
        int chestCount = 0;
        BlockPos westPos = pos.west();
        BlockPos eastPos = pos.east();
        BlockPos northPos = pos.north();
        BlockPos southPos = pos.south();

        if (world.getBlockState(westPos).getOwner() == this)
        {
            if (this.isSurroundedByChests(world, westPos))
            {
                return false;
            }

            ++chestCount;
        }

        if (world.getBlockState(eastPos).getOwner() == this)
        {
            if (this.isSurroundedByChests(world, eastPos))
            {
                return false;
            }

            ++chestCount;
        }

        if (world.getBlockState(northPos).getOwner() == this)
        {
            if (this.isSurroundedByChests(world, northPos))
            {
                return false;
            }

            ++chestCount;
        }

        if (world.getBlockState(southPos).getOwner() == this)
        {
            if (this.isSurroundedByChests(world, southPos))
            {
                return false;
            }

            ++chestCount;
        }

        // Placement is refused if the new chest would touch two chests, or touch one that already
        // has a chest partner. This keeps every group at two chests or fewer.
        return chestCount <= 1;
    }

    /**
     * Called on an existing neighbour. It is true when that neighbour is a chest with another
     * chest beside it, meaning it is already half of a pair.
     */
    private boolean isSurroundedByChests(World world, BlockPos pos)
    {
        if (world.getBlockState(pos).getOwner() != this)
        {
            return false;
        }
        else
        {
            for (Object side : Plane.HORIZONTAL)
            {
                if (world.getBlockState(pos.offset((Facing)side)).getOwner() == this)
                {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public void neighborChanged(World world, BlockPos pos, NodeAttributes state, Block neighborBlock)
    {
        super.neighborChanged(world, pos, state, neighborBlock);
        TileEntity tileEntity = world.getTileEntity(pos);

        if (tileEntity instanceof ChestTileEntity)
        {
            // The tile entity is refreshed so that it picks up changes such as a new or removed
            // partner.
            tileEntity.updateContainingBlockInfo();
        }
    }

    @Override
    public void breakBlock(World world, BlockPos pos, NodeAttributes state)
    {
        TileEntity tileEntity = world.getTileEntity(pos);

        // Contents are dropped and comparators updated before the superclass handles the removal.
        if (tileEntity instanceof ItemInventory)
        {
            InventoryHelper.dropInventory(world, pos, (ItemInventory)tileEntity);
            world.updateComparatorOutputLevel(pos, this);
        }

        super.breakBlock(world, pos, state);
    }

    @Override
    public boolean onBlockActivated(World world, BlockPos pos, NodeAttributes state, Player player, Facing side, float hitX, float hitY, float hitZ)
    {
        // The client reports the click as handled without opening anything. The server opens the
        // GUI.
        if (world.isRemote)
        {
            return true;
        }
        else
        {
            IInventory inventory = this.getChestInventory(world, pos);

            // A null inventory means the chest is blocked or has no chest tile entity. The click
            // still returns true.
            if (inventory != null)
            {
                player.displayGUIChest((ItemInventory)inventory);

                if (this.type == 0)
                {
                    player.addStat(StatList.NORMAL_CHEST);
                }
                else if (this.type == 1)
                {
                    player.addStat(StatList.TRAPPED_CHEST);
                }
            }

            return true;
        }
    }

    public IInventory getChestInventory(World world, BlockPos pos)
    {
        TileEntity tileEntity = world.getTileEntity(pos);

        if (!(tileEntity instanceof ChestTileEntity))
        {
            return null;
        }
        else
        {
            IInventory inventory = (ChestTileEntity)tileEntity;

            if (this.isChestBlocked(world, pos))
            {
                return null;
            }
            else
            {
                // Combine with an adjacent chest into a double chest inventory
                for (Object side : Plane.HORIZONTAL)
                {
                    BlockPos neighborPos = pos.offset((Facing)side);
                    NodeAttributes neighborState = world.getBlockState(neighborPos);

                    if (neighborState.getOwner() == this)
                    {
                        // If either half is blocked, the whole double chest cannot be opened.
                        if (this.isChestBlocked(world, neighborPos))
                        {
                            return null;
                        }

                        TileEntity neighborTileEntity = world.getTileEntity(neighborPos);

                        if (neighborTileEntity instanceof ChestTileEntity)
                        {
                            // The west or north half always goes first, so the combined slot order
                            // is the same whichever half is opened.
                            if (side != Facing.WEST && side != Facing.NORTH)
                            {
                                inventory = new WorldServer("container.chestDouble", inventory, (ChestTileEntity)neighborTileEntity);
                            }
                            else
                            {
                                inventory = new WorldServer("container.chestDouble", (ChestTileEntity)neighborTileEntity, inventory);
                            }
                        }
                    }
                }

                return inventory;
            }
        }
    }

    @Override
    public TileEntity createTileEntity(World world, int meta)
    {
        return new ChestTileEntity();
    }

    @Override
    public boolean isReplaceable()
    {
        return this.type == 1;
    }

    @Override
    public int getWeakPower(IBlockAccess blockAccess, BlockPos pos, NodeAttributes state, Facing side)
    {
        // Only type 1 chests emit a signal. Type 1 is the type whose opening triggers
        // Stat.TRAPPED_CHEST.
        if (!this.isReplaceable())
        {
            return 0;
        }
        else
        {
            int viewers = 0;
            TileEntity tileEntity = blockAccess.getTileEntity(pos);

            if (tileEntity instanceof ChestTileEntity)
            {
                viewers = ((ChestTileEntity)tileEntity).viewerCount;
            }

            // The output is the number of viewers, capped to the 0-15 signal range. For example,
            // 20 viewers gives 15, and no chest tile entity gives 0.
            return MathHelper.clamp(viewers, 0, 15);
        }
    }

    @Override
    public int getStrongPower(IBlockAccess blockAccess, BlockPos pos, NodeAttributes state, Facing side)
    {
        // Strong power is given only for side UP. Every other side gets 0.
        return side == Facing.UP ? this.getWeakPower(blockAccess, pos, state, side) : 0;
    }

    private boolean isChestBlocked(World world, BlockPos pos)
    {
        // A chest cannot be opened under a normal cube or beneath a sitting ocelot.
        return this.isBlockedAbove(world, pos) || this.hasOcelotNearby(world, pos);
    }

    private boolean isBlockedAbove(World world, BlockPos pos)
    {
        return world.getBlockState(pos.up()).getOwner().isNormalCube();
    }

    private boolean hasOcelotNearby(World world, BlockPos pos)
    {
        // The box is exactly the one-block space directly above the chest.
        for (Object entity : world.getEntitiesWithinAABB(Ocelot.class, new AxisAlignedBB(pos.getX(), pos.getY() + 1, pos.getZ(), pos.getX() + 1, pos.getY() + 2, pos.getZ() + 1)))
        {
            Ocelot ocelot = (Ocelot)entity;

            if (ocelot.isSitting())
            {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean canProvidePower()
    {
        return true;
    }

    @Override
    public int getComparatorInputOverride(World world, BlockPos pos)
    {
        // This reads the combined inventory, so both halves of a double chest report the same
        // level.
        return Container.calcRedstoneFromInventory(this.getChestInventory(world, pos));
    }

    @Override
    public NodeAttributes getStateFromMeta(int meta)
    {
        Facing facing = Facing.getFront(meta);

        // The property allows only horizontal values, so a vertical facing decoded from meta falls
        // back to NORTH.
        if (facing.getAxis() == Axis.Y)
        {
            facing = Facing.NORTH;
        }

        return this.getBlockState().withValue(FACING, facing);
    }

    @Override
    public int getMetaFromState(NodeAttributes state)
    {
        // The full facing index, 2 to 5 for horizontal facings, is stored in meta.
        return ((Facing)state.getSortKey(FACING)).getIndex();
    }

    @Override
    protected BlockState createBlockState()
    {
        return new BlockState(this, FACING);
    }
}
