package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCocoa;
import net.minecraft.block.BlockLeavesBase;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockVine;
import net.minecraft.block.PlankType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Plane;
import net.minecraft.resources.MutableBlockPos;
import net.minecraft.world.World;

/**
 * Grows a single straight trunk under a four-layer leaf cap. Height, block states and whether
 * vines and cocoa appear are set per instance.
 */
public class BigTreeGenerator extends AbstractTreeFeature
{
    private static final NodeAttributes logState = Blocks.LOG.getBlockState().withValue(BlockOldLog.VARIANT, PlankType.OAK);
    private static final NodeAttributes leavesState = Blocks.LEAVES.getBlockState().withValue(LeavesBlock.VARIANT, PlankType.OAK).withValue(BlockLeavesBase.CHECK_DECAY, Boolean.valueOf(false));
    private final int baseHeight;
    private final boolean placeVines;

    private final NodeAttributes trunkState;
    private final NodeAttributes leafState;

    public BigTreeGenerator(boolean notifyOnPlace)
    {
        // Defaults: base height 4, so trunks are 4 to 6 tall. Oak log and leaves, no vines or
        // cocoa.
        this(notifyOnPlace, 4, logState, leavesState, false);
    }

    public BigTreeGenerator(boolean notifyOnPlace, int baseHeight, NodeAttributes trunkState, NodeAttributes leafState, boolean placeVines)
    {
        super(notifyOnPlace);
        this.baseHeight = baseHeight;
        this.trunkState = trunkState;
        this.leafState = leafState;
        this.placeVines = placeVines;
    }

    @Override
    public boolean generate(World world, Random random, BlockPos pos)
    {
        // Trunk height is baseHeight plus 0..2.
        int i = random.nextInt(3) + this.baseHeight;
        boolean flag = true;

        if (pos.getY() >= 1 && pos.getY() + i + 1 <= 256)
        {
            // Clearance runs from the base up to y+i+1, one above the top leaf layer. Any single
            // failing block aborts the tree.
            for (int k = pos.getY(); k <= pos.getY() + 1 + i; ++k)
            {
                // Radius is 0 at the base (the trunk column only), 1 along the trunk, and 2 for
                // the three levels y+i-1 to y+i+1.
                int l = 1;

                if (k == pos.getY())
                {
                    l = 0;
                }

                if (k >= pos.getY() + 1 + i - 2)
                {
                    l = 2;
                }

                MutableBlockPos blockpos$mutableblockpos = new MutableBlockPos();

                // flag in both loop conditions stops the scan at the first failure. The outer loop
                // still runs out, doing nothing.
                for (int i1 = pos.getX() - l; i1 <= pos.getX() + l && flag; ++i1)
                {
                    for (int j1 = pos.getZ() - l; j1 <= pos.getZ() + l && flag; ++j1)
                    {
                        // k reaches 256 when y+i+1 is exactly 256, and that fails here. In effect
                        // the clearance top must stay at or below 255.
                        if (k >= 0 && k < 256)
                        {
                            if (!canGrowInto(world.getBlockState(blockpos$mutableblockpos.set(i1, k, j1)).getOwner()))
                            {
                                flag = false;
                            }
                        }
                        else
                        {
                            flag = false;
                        }
                    }
                }
            }

            if (!flag)
            {
                return false;
            }
            else
            {
                Block block = world.getBlockState(pos.down()).getOwner();

                // The block under the base must be dirt, grass or farmland.
                if ((block == Blocks.DIRT || block == Blocks.GRASS || block == Blocks.FARMLAND) && pos.getY() < 256 - i - 1)
                {
                    this.setDirtBlock(world, pos.down());
                    int i3 = 3;
                    int j3 = 0;

                    // Leaf cap: four layers, y+i-3 to y+i. The top one sits just above the trunk.
                    for (int j1 = pos.getY() - i3 + i; j1 <= pos.getY() + i; ++j1)
                    {
                        int k3 = j1 - (pos.getY() + i);
                        // Integer division truncates toward zero, so k3 = -3,-2,-1,0 gives radius
                        // 2,2,1,1. That makes two 5x5 layers under two 3x3 layers.
                        int l1 = j3 + 1 - k3 / 2;

                        for (int i2 = pos.getX() - l1; i2 <= pos.getX() + l1; ++i2)
                        {
                            int j2 = i2 - pos.getX();

                            for (int k2 = pos.getZ() - l1; k2 <= pos.getZ() + l1; ++k2)
                            {
                                int l2 = k2 - pos.getZ();

                                // Edge cells always qualify. A corner is kept with chance 1/2 and
                                // never on the top layer. A corner consumes a random draw even on
                                // the top layer, so this order shapes the rest of the random
                                // sequence.
                                if (Math.abs(j2) != l1 || Math.abs(l2) != l1 || random.nextInt(2) != 0 && k3 != 0)
                                {
                                    BlockPos blockpos1 = new BlockPos(i2, j1, k2);
                                    Block block1 = world.getBlockState(blockpos1).getOwner();

                                    // Leaves replace only air, leaves or vines. Anything else in
                                    // the cap area stays.
                                    if (block1.getMaterial() == Material.AIR || block1.getMaterial() == Material.LEAVES || block1.getMaterial() == Material.VINE)
                                    {
                                        this.setBlock(world, blockpos1, this.leafState);
                                    }
                                }
                            }
                        }
                    }

                    // The trunk fills y to y+i-1. It is placed after the cap so it overwrites the
                    // cap's leaves in its column, leaving the top layer as leaves.
                    for (int k1 = 0; k1 < i; ++k1)
                    {
                        Block block2 = world.getBlockState(pos.up(k1)).getOwner();

                        if (block2.getMaterial() == Material.AIR || block2.getMaterial() == Material.LEAVES || block2.getMaterial() == Material.VINE)
                        {
                            this.setBlock(world, pos.up(k1), this.trunkState);

                            // No trunk vines at the base level. Each side gets one with chance 2/3
                            // if that cell is air.
                            if (this.placeVines && k1 > 0)
                            {
                                if (random.nextInt(3) > 0 && world.isAirBlock(pos.add(-1, k1, 0)))
                                {
                                    // The set side points back at the trunk; the block west of the
                                    // trunk gets EAST.
                                    this.placeVine(world, pos.add(-1, k1, 0), BlockVine.EAST);
                                }

                                if (random.nextInt(3) > 0 && world.isAirBlock(pos.add(1, k1, 0)))
                                {
                                    this.placeVine(world, pos.add(1, k1, 0), BlockVine.WEST);
                                }

                                if (random.nextInt(3) > 0 && world.isAirBlock(pos.add(0, k1, -1)))
                                {
                                    this.placeVine(world, pos.add(0, k1, -1), BlockVine.SOUTH);
                                }

                                if (random.nextInt(3) > 0 && world.isAirBlock(pos.add(0, k1, 1)))
                                {
                                    this.placeVine(world, pos.add(0, k1, 1), BlockVine.NORTH);
                                }
                            }
                        }
                    }

                    if (this.placeVines)
                    {
                        // Scan radius is one wider than the cap: 3,3,2,2 for layers y+i-3 to y+i.
                        // Leaves one block past the cap's edge are also picked up.
                        for (int l3 = pos.getY() - 3 + i; l3 <= pos.getY() + i; ++l3)
                        {
                            int j4 = 2 - (l3 - (pos.getY() + i)) / 2;
                            MutableBlockPos blockpos$mutableblockpos1 = new MutableBlockPos();

                            for (int k4 = pos.getX() - j4; k4 <= pos.getX() + j4; ++k4)
                            {
                                for (int i5 = pos.getZ() - j4; i5 <= pos.getZ() + j4; ++i5)
                                {
                                    blockpos$mutableblockpos1.set(k4, l3, i5);

                                    if (world.getBlockState(blockpos$mutableblockpos1).getOwner().getMaterial() == Material.LEAVES)
                                    {
                                        BlockPos blockpos2 = blockpos$mutableblockpos1.east();
                                        BlockPos blockpos3 = blockpos$mutableblockpos1.west();
                                        BlockPos blockpos4 = blockpos$mutableblockpos1.south();
                                        BlockPos blockpos5 = blockpos$mutableblockpos1.north();

                                        // Each air neighbour of a leaf block gets a hanging vine
                                        // with chance 1/4.
                                        if (random.nextInt(4) == 0 && world.getBlockState(blockpos2).getOwner().getMaterial() == Material.AIR)
                                        {
                                            this.placeVinesDownward(world, blockpos2, BlockVine.WEST);
                                        }

                                        if (random.nextInt(4) == 0 && world.getBlockState(blockpos3).getOwner().getMaterial() == Material.AIR)
                                        {
                                            this.placeVinesDownward(world, blockpos3, BlockVine.EAST);
                                        }

                                        if (random.nextInt(4) == 0 && world.getBlockState(blockpos4).getOwner().getMaterial() == Material.AIR)
                                        {
                                            this.placeVinesDownward(world, blockpos4, BlockVine.NORTH);
                                        }

                                        if (random.nextInt(4) == 0 && world.getBlockState(blockpos5).getOwner().getMaterial() == Material.AIR)
                                        {
                                            this.placeVinesDownward(world, blockpos5, BlockVine.SOUTH);
                                        }
                                    }
                                }
                            }
                        }

                        // i > 5 keeps pods at least one above the base. Rows are y+i-5 and y+i-4,
                        // e.g. y+1 and y+2 for i = 6, both on the trunk.
                        if (random.nextInt(5) == 0 && i > 5)
                        {
                            for (int k6 = 0; k6 < 2; ++k6)
                            {
                                for (Facing enumfacing2 : Plane.HORIZONTAL)
                                {
                                    // Chance per side is 1/4 on the lower row and 1/3 on the
                                    // upper.
                                    if (random.nextInt(4 - k6) == 0)
                                    {
                                        Facing enumfacing1 = enumfacing2.getOpposite();
                                        // The pod sits opposite enumfacing2 and faces enumfacing2,
                                        // back toward the trunk. Age is 0..2.
                                        this.placeDecoration(world, random.nextInt(3), pos.add(enumfacing1.getOffsetX(), i - 5 + k6, enumfacing1.getOffsetZ()), enumfacing2);
                                    }
                                }
                            }
                        }
                    }

                    // True even if every trunk cell was obstructed.
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
        else
        {
            return false;
        }
    }

    /**
     * Places cocoa at the given position with the given age and facing.
     */
    private void placeDecoration(World worldIn, int age, BlockPos pos, Facing side)
    {
        this.setBlock(worldIn, pos, Blocks.COCOA.getBlockState().withValue(BlockCocoa.AGE, Integer.valueOf(age)).withValue(BlockCocoa.FACING, side));
    }

    private void placeVine(World worldIn, BlockPos pos, PropertyBool prop)
    {
        this.setBlock(worldIn, pos, Blocks.VINE.getBlockState().withValue(prop, Boolean.valueOf(true)));
    }

    /**
     * One vine at pos, then up to four more straight down, stopping at the first non-air block.
     * That is at most five in all.
     */
    private void placeVinesDownward(World worldIn, BlockPos pos, PropertyBool prop)
    {
        this.placeVine(worldIn, pos, prop);
        int i = 4;

        for (BlockPos blockpos = pos.down(); worldIn.getBlockState(blockpos).getOwner().getMaterial() == Material.AIR && i > 0; --i)
        {
            this.placeVine(worldIn, blockpos, prop);
            blockpos = blockpos.down();
        }
    }
}
