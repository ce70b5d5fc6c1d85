package net.minecraft.block;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.player.Player;
import net.minecraft.dispenser.Blocks;
import net.minecraft.item.Item;
import net.minecraft.resources.AxisAlignedBB;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.MutableBlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class FarmlandBlock extends Block {
    /**
     * Stored directly as metadata, ranging from 0 to 7.
     */
    public static final PropertyInteger MOISTURE = PropertyInteger.create("moisture", 0, 7);

    protected FarmlandBlock() {
        super(Material.GROUND);
        this.setDefaultState(this.blockState.getDefaultState().withValue(MOISTURE, 0));
        this.setTickRandomly(true);
        this.setUseNeighborBrightness(true);
        // The collision top sits at 0.9375, one sixteenth below a full block, while the selection
        // box stays a full cube.
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.9375f, 1.0f);
        this.setLightOpacity(255);
    }


    @Override
    public AxisAlignedBB getSelectedBoundingBox(World world, BlockPos blockPos, NodeAttributes blockState) {
        return new AxisAlignedBB(blockPos.getX(), blockPos.getY(), blockPos.getZ(), blockPos.getX() + 1, blockPos.getY() + 1, blockPos.getZ() + 1);
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public boolean isTopSolid() {
        return false;
    }


    @Override// randomTick
    public void randomTick(World world, BlockPos blockPos, NodeAttributes blockState, Random random) {
        int n = (Integer) blockState.getSortKey(MOISTURE);
        // Water in range or rain above refills moisture to 7. Otherwise moisture drops by one per
        // random tick, and only at 0 with no crop above does the block turn to dirt.
        if (!this.hasMatchingMaterialNearby(world, blockPos) && !world.isRainingAt(blockPos.up())) {
            if (n > 0) {
                world.setBlockState(blockPos, blockState.withValue(MOISTURE, n - 1), 2);
            } else if (!this.isNearWater(world, blockPos)) {
                world.setBlockState(blockPos, Blocks.DIRT.getBlockState());
            }
        } else if (n < 7) {
            world.setBlockState(blockPos, blockState.withValue(MOISTURE, 7), 2);
        }
    }


    @Override
    public void onFallenUpon(World world, BlockPos blockPos, Entity entity, float f) {
        // Non-living entities trigger nothing, not even the super call.
        if (entity instanceof LivingBase) {
            // The chance is fall distance minus 0.5. A distance of 1 gives 50%, 1.5 or more always
            // breaks it, and 0.5 or less never does.
            if (!world.isRemote && world.rand.nextFloat() < f - 0.5f) {
                // Non-player entities only break it when mobGriefing is on. This return also skips
                // the super call below.
                if (!(entity instanceof Player) && !world.getGameRules().getBoolean("mobGriefing")) {
                    return;
                }
                world.setBlockState(blockPos, Blocks.DIRT.getBlockState());
            }
            super.onFallenUpon(world, blockPos, entity, f);
        }
    }

    private boolean isNearWater(World world, BlockPos blockPos) {
        Block block = world.getBlockState(blockPos.up()).getOwner();
        // True only when a crop of either type stands directly above; no water is checked here.
        return block instanceof CropBlock2 || block instanceof BlockCrop;
    }

    private boolean hasMatchingMaterialNearby(World world, BlockPos blockPos) {
        // Scans a 9 by 9 area on this layer and the one above, 162 positions, stopping at the
        // first water found.
        Iterator iterator = BlockPos.getAllInBox(blockPos.add(-4, 0, -4), blockPos.add(4, 1, 4)).iterator();
        while (iterator.hasNext()) {
            MutableBlockPos mutableBlockPos = (MutableBlockPos) iterator.next();
            if (world.getBlockState(mutableBlockPos).getOwner().getMaterial() != Material.WATER) continue;
            return true;
        }
        return false;
    }


    @Override
    public void neighborChanged(World world, BlockPos blockPos, NodeAttributes blockState, Block block) {
        super.neighborChanged(world, blockPos, blockState, block);
        // Any solid block on top turns the farmland back to dirt.
        if (world.getBlockState(blockPos.up()).getOwner().getMaterial().isSolid()) {
            world.setBlockState(blockPos, Blocks.DIRT.getBlockState());
        }
    }

    @Override
    public boolean isSideSolid(IBlockAccess blockAccess, BlockPos blockPos, Facing facing) {
        // Up is always solid. Horizontal sides depend on the block at this position, and down
        // defers to super.
        switch (facing) {
            case UP: {
                return true;
            }
            case NORTH:
            case SOUTH:
            case WEST:
            case EAST: {
                Block block = blockAccess.getBlockState(blockPos).getOwner();
                return !block.isFullCube() && block != Blocks.PISTON_EXTENSION;
            }
        }
        return super.isSideSolid(blockAccess, blockPos, facing);
    }


    @Override
    public net.minecraft.item.Item getItemDropped(NodeAttributes blockState, Random random, int i) {
        return Blocks.DIRT.getItemDropped(Blocks.DIRT.getBlockState().withValue(BlockDirt.VARIANT, DirtType.DIRT), random, i);
    }

    @Override
    public net.minecraft.item.Item getPickBlockItem(World world, BlockPos blockPos) {
        return Item.getItemFromBlock(Blocks.DIRT);
    }


    @Override
    public NodeAttributes getStateFromMeta(int n) {
        // Masking keeps out-of-range metadata within 0 to 7, so 9 becomes 1.
        return this.getBlockState().withValue(MOISTURE, n & 7);
    }


    @Override
    public int getMetaFromState(NodeAttributes blockState) {
        return (Integer) blockState.getSortKey(MOISTURE);
    }


    @Override
    protected BlockState createBlockState() {
        return new BlockState(this, MOISTURE);
    }
}
