package net.minecraft.block;

import java.util.List;

/**
 * Wall block whose shape and side connections are worked out from its neighbours when read; only
 * the variant is kept in metadata.
 */
public class BlockWall extends Block {
    public static final net.minecraft.block.properties.PropertyBool UP = net.minecraft.block.properties.PropertyBool.create("up");

    public static final net.minecraft.block.properties.PropertyBool NORTH = net.minecraft.block.properties.PropertyBool.create("north");

    public static final net.minecraft.block.properties.PropertyBool EAST = net.minecraft.block.properties.PropertyBool.create("east");

    public static final net.minecraft.block.properties.PropertyBool SOUTH = net.minecraft.block.properties.PropertyBool.create("south");

    public static final net.minecraft.block.properties.PropertyBool WEST = net.minecraft.block.properties.PropertyBool.create("west");

    public static final net.minecraft.block.properties.PropertyEnum VARIANT = net.minecraft.block.properties.PropertyEnum.create("variant", WallVariant.class);

    public BlockWall(Block modelBlock) {
        super(modelBlock.material);
        setDefaultState(blockState.getDefaultState().withValue(UP, Boolean.valueOf(false)).withValue(NORTH, Boolean.valueOf(false)).withValue(EAST, Boolean.valueOf(false)).withValue(SOUTH, Boolean.valueOf(false)).withValue(WEST, Boolean.valueOf(false)).withValue(VARIANT, WallVariant.NORMAL));
        setHardness(modelBlock.blockHardness);
        // Blast resistance is a third of the model block's.
        setResistance(modelBlock.blockResistance / 3.0F);
        setStepSound(modelBlock.stepSound);
        setCreativeTab(net.minecraft.creativetab.ItemGroup.BUILDING_BLOCKS);
    }

    @Override
    public String getLocalizedName() {
        return net.minecraft.resources.I18n.translate(new StringBuilder().append(getUnlocalizedName()).append(".").append(WallVariant.NORMAL.getUnlocalizedName()).append(".name").toString());
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public boolean isReplaceable(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos) {
        return false;
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public void setBlockBoundsBasedOnState(net.minecraft.world.IBlockAccess worldIn, net.minecraft.resources.BlockPos pos) {
        // Starts as a 0.5-wide post in the middle of the cell and reaches the cell edge on each
        // side that connects. For example, north and east give x 0.25..1.0 and z 0.0..0.75.
        boolean flag = canConnectTo(worldIn, pos.north());
        boolean flag1 = canConnectTo(worldIn, pos.south());
        boolean flag2 = canConnectTo(worldIn, pos.west());
        boolean flag3 = canConnectTo(worldIn, pos.east());
        float f = 0.25F;
        float f1 = 0.75F;
        float f2 = 0.25F;
        float f3 = 0.75F;
        float f4 = 1.0F;
        if (flag) {
            f2 = 0.0F;
        }
        if (flag1) {
            f3 = 1.0F;
        }
        if (flag2) {
            f = 0.0F;
        }
        if (flag3) {
            f1 = 1.0F;
        }
        // A straight run between two opposite sides is lower and thinner than a post
        if ((flag) && (flag1) && (!flag2) && (!flag3)) {
            // For example, north and south only gives x 0.3125..0.6875, full z and height 0.8125.
            f4 = 0.8125F;
            f = 0.3125F;
            f1 = 0.6875F;
        } else if ((!flag) && (!flag1) && (flag2) && (flag3)) {
            f4 = 0.8125F;
            f2 = 0.3125F;
            f3 = 0.6875F;
        }

        setBlockBounds(f, 0.0F, f2, f1, f4, f3);
    }

    @Override
    public net.minecraft.resources.AxisAlignedBB getCollisionBoundingBox(net.minecraft.world.World worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.block.state.NodeAttributes state) {
        // The bounds live on the block instance, so they are recomputed for this position first.
        // The height is raised after that so it replaces the 1.0 or 0.8125 set there.
        setBlockBoundsBasedOnState((net.minecraft.world.IBlockAccess) worldIn, pos);
        // The collision box reaches higher than the drawn wall
        this.maxY = 1.5D;
        return super.getCollisionBoundingBox(worldIn, pos, state);
    }

    /**
     * Barrier is checked first so it never connects. Another wall of this same block or any fence
     * always connects.
     */
    public boolean canConnectTo(net.minecraft.world.IBlockAccess worldIn, net.minecraft.resources.BlockPos pos) {
        Block block = worldIn.getBlockState(pos).getOwner();
        if (block == net.minecraft.dispenser.Blocks.BARRIER) {
            return false;
        }
        // Walls and fences always connect; other blocks only if opaque, full and not a gourd
        return (block != this) && (!(block instanceof BlockFence)) ? (block.material.isOpaque()) && (block.isFullCube()) ? block.material != net.minecraft.block.material.Material.GOURD : false : true;
    }

    @Override
    public void getSubBlocks(net.minecraft.item.Item itemIn, net.minecraft.creativetab.ItemGroup tab, List list) {
        WallVariant[] variants = WallVariant.values();
        int length = variants.length;

        for (int i = 0; i < length; i++) {
            WallVariant variant = variants[i];
            list.add(new net.minecraft.item.ItemStack(itemIn, 1, variant.getMeta()));
        }
    }

    @Override
    public int damageDropped(net.minecraft.block.state.NodeAttributes state) {
        return ((WallVariant) state.getSortKey(VARIANT)).getMeta();
    }

    @Override
    public boolean shouldSideBeRendered(net.minecraft.world.IBlockAccess worldIn, net.minecraft.resources.BlockPos pos, net.minecraft.resources.Facing side) {
        // Only the bottom face may be culled against its neighbour. Every other face is always
        // drawn because the wall does not fill its cell.
        return side == net.minecraft.resources.Facing.DOWN ? super.shouldSideBeRendered(worldIn, pos, side) : true;
    }

    @Override
    public net.minecraft.block.state.NodeAttributes getStateFromMeta(int meta) {
        // Only the variant comes from metadata, and out-of-range values become NORMAL through
        // byMeta. The connection flags are filled in by getActualState.
        return getBlockState().withValue(VARIANT, WallVariant.byMeta(meta));
    }

    @Override
    public int getMetaFromState(net.minecraft.block.state.NodeAttributes state) {
        return ((WallVariant) state.getSortKey(VARIANT)).getMeta();
    }

    @Override
    public net.minecraft.block.state.NodeAttributes getActualState(net.minecraft.block.state.NodeAttributes state, net.minecraft.world.IBlockAccess worldIn, net.minecraft.resources.BlockPos pos) {
        // UP is true whenever the block above is anything but air.
        return state.withValue(UP, Boolean.valueOf(!worldIn.isAirBlock(pos.up()))).withValue(NORTH, Boolean.valueOf(canConnectTo(worldIn, pos.north()))).withValue(EAST, Boolean.valueOf(canConnectTo(worldIn, pos.east()))).withValue(SOUTH, Boolean.valueOf(canConnectTo(worldIn, pos.south()))).withValue(WEST, Boolean.valueOf(canConnectTo(worldIn, pos.west())));
    }

    @Override
    protected net.minecraft.block.state.BlockState createBlockState() {
        return new net.minecraft.block.state.BlockState(this, new net.minecraft.block.properties.Property[]{UP, NORTH, EAST, WEST, SOUTH, VARIANT});
    }
}
