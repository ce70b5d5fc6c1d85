package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockVine;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.PlankType;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MutableBlockPos;
import net.minecraft.world.World;

/**
 * Tree with a four-row leaf canopy and hanging vines. Its trunk may start in water.
 */
public class OakTreeFeature extends AbstractTreeFeature {
    private static final NodeAttributes LOG_STATE;
    private static final NodeAttributes LEAVES_STATE;

    public OakTreeFeature() {
        super(false);
    }

    @Override
    public boolean generate(World world, Random random, BlockPos pos) {
        // Trunk height is 5 to 8.
        int height = random.nextInt(4) + 5;
        // Sink the trunk base down through any water below it
        while (world.getBlockState(pos.down()).getOwner().getMaterial() == net.minecraft.block.material.Material.WATER) {
            // pos is reassigned, so every later check and placement is relative to the lowest
            // block above non-water.
            pos = pos.down();
        }

        boolean canGrow = true;
        // The space check runs from the base to two rows above the trunk. Its radius is 0 at the
        // base, 1 along the trunk and 3 in the top two rows.
        if (pos.getY() >= 1 && pos.getY() + height + 1 <= 256) {
            for (int y = pos.getY(); y <= pos.getY() + 1 + height; ++y) {
                int radius = 1;
                if (y == pos.getY()) {
                    radius = 0;
                }

                if (y >= pos.getY() + 1 + height - 2) {
                    radius = 3;
                }

                MutableBlockPos mutablePos = new MutableBlockPos();

                for (int x = pos.getX() - radius; x <= pos.getX() + radius && canGrow; ++x) {
                    for (int z = pos.getZ() - radius; z <= pos.getZ() + radius && canGrow; ++z) {
                        if (y >= 0 && y < 256) {
                            Block block = world.getBlockState(mutablePos.set(x, y, z)).getOwner();
                            if (block.getMaterial() != net.minecraft.block.material.Material.AIR && block.getMaterial() != net.minecraft.block.material.Material.LEAVES) {
                                // Water is tolerated only in the base row. Higher up it blocks
                                // growth like any other block that is not air or leaves.
                                if (block != Blocks.WATER && block != Blocks.FLOWING_WATER) {
                                    canGrow = false;
                                } else if (y > pos.getY()) {
                                    canGrow = false;
                                }
                            }
                        } else {
                            canGrow = false;
                        }
                    }
                }
            }

            if (!canGrow) {
                return false;
            } else {
                Block ground = world.getBlockState(pos.down()).getOwner();
                if ((ground == Blocks.GRASS || ground == Blocks.DIRT) && pos.getY() < 256 - height - 1) {
                    this.setDirtBlock(world, pos.down());

                    for (int y = pos.getY() - 3 + height; y <= pos.getY() + height; ++y) {
                        // layer runs from -3 to 0. Java division truncates toward zero, so
                        // leafRadius is 3, 3, 2, 2 from the bottom row up.
                        int layer = y - (pos.getY() + height);
                        int leafRadius = 2 - layer / 2;

                        for (int x = pos.getX() - leafRadius; x <= pos.getX() + leafRadius; ++x) {
                            int dx = x - pos.getX();

                            for (int z = pos.getZ() - leafRadius; z <= pos.getZ() + leafRadius; ++z) {
                                int dz = z - pos.getZ();
                                // Corners are always skipped on the top row and kept with even
                                // odds on the rows below. nextInt is drawn only for corner cells,
                                // so reordering this test changes the random sequence.
                                if (Math.abs(dx) != leafRadius || Math.abs(dz) != leafRadius || random.nextInt(2) != 0 && layer != 0) {
                                    BlockPos leafPos = new BlockPos(x, y, z);
                                    // Leaves never replace opaque cube blocks.
                                    if (!world.getBlockState(leafPos).getOwner().isOpaqueCube()) {
                                        this.setBlock(world, leafPos, LEAVES_STATE);
                                    }
                                }
                            }
                        }
                    }

                    // This runs after the canopy, so logs replace the leaves placed on the trunk
                    // column in the lower three canopy rows.
                    for (int i = 0; i < height; ++i) {
                        Block block = world.getBlockState(pos.up(i)).getOwner();
                        if (block.getMaterial() == net.minecraft.block.material.Material.AIR || block.getMaterial() == net.minecraft.block.material.Material.LEAVES || block == Blocks.FLOWING_WATER || block == Blocks.WATER) {
                            this.setBlock(world, pos.up(i), LOG_STATE);
                        }
                    }

                    // Hang vines from the sides of the leaf canopy
                    for (int y = pos.getY() - 3 + height; y <= pos.getY() + height; ++y) {
                        int layer = y - (pos.getY() + height);
                        int leafRadius = 2 - layer / 2;
                        MutableBlockPos mutablePos = new MutableBlockPos();

                        for (int x = pos.getX() - leafRadius; x <= pos.getX() + leafRadius; ++x) {
                            for (int z = pos.getZ() - leafRadius; z <= pos.getZ() + leafRadius; ++z) {
                                mutablePos.set(x, y, z);
                                // Vines are seeded only from leaves that stand after the trunk is
                                // placed. Each side has a 1 in 4 chance and needs air.
                                if (world.getBlockState(mutablePos).getOwner().getMaterial() == net.minecraft.block.material.Material.LEAVES) {
                                    BlockPos westPos = mutablePos.west();
                                    BlockPos eastPos = mutablePos.east();
                                    BlockPos northPos = mutablePos.north();
                                    BlockPos southPos = mutablePos.south();
                                    if (random.nextInt(4) == 0 && world.getBlockState(westPos).getOwner().getMaterial() == net.minecraft.block.material.Material.AIR) {
                                        // The vine's side faces back toward its leaf, so the west
                                        // neighbour gets EAST set.
                                        this.placeVineColumn(world, westPos, BlockVine.EAST);
                                    }

                                    if (random.nextInt(4) == 0 && world.getBlockState(eastPos).getOwner().getMaterial() == net.minecraft.block.material.Material.AIR) {
                                        this.placeVineColumn(world, eastPos, BlockVine.WEST);
                                    }

                                    if (random.nextInt(4) == 0 && world.getBlockState(northPos).getOwner().getMaterial() == net.minecraft.block.material.Material.AIR) {
                                        this.placeVineColumn(world, northPos, BlockVine.SOUTH);
                                    }

                                    if (random.nextInt(4) == 0 && world.getBlockState(southPos).getOwner().getMaterial() == net.minecraft.block.material.Material.AIR) {
                                        this.placeVineColumn(world, southPos, BlockVine.NORTH);
                                    }
                                }
                            }
                        }
                    }

                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Places one vine at pos and up to four more straight below while each cell is air, so a
     * column is at most five blocks long.
     */
    private void placeVineColumn(World world, BlockPos pos, net.minecraft.block.properties.PropertyBool side) {
        NodeAttributes vineState = Blocks.VINE.getBlockState().withValue(side, true);
        this.setBlock(world, pos, vineState);
        int remaining = 4;

        for (pos = pos.down(); world.getBlockState(pos).getOwner().getMaterial() == net.minecraft.block.material.Material.AIR && remaining > 0; --remaining) {
            this.setBlock(world, pos, vineState);
            pos = pos.down();
        }

    }

    static {
        LOG_STATE = Blocks.LOG.getBlockState().withValue(BlockOldLog.VARIANT, PlankType.OAK);
        LEAVES_STATE = Blocks.LEAVES.getBlockState().withValue(LeavesBlock.VARIANT, PlankType.OAK).withValue(LeavesBlock.CHECK_DECAY, false);
    }
}
