package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.PlankType;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MutableBlockPos;
import net.minecraft.world.World;

/**
 * Conifer whose leaf rows widen downward from a single-block tip.
 */
public class SpruceTreeFeature extends AbstractTreeFeature {
    private static final NodeAttributes LOG_STATE;
    private static final NodeAttributes LEAVES_STATE;

    public SpruceTreeFeature() {
        super(false);
    }

    @Override
    public boolean generate(World world, Random random, BlockPos pos) {
        int height = random.nextInt(5) + 7;
        // leavesStart is height minus 3 or 4, so 3 to 8. maxRadius is then 1 to 4, or 1 to 5 when
        // the gap is 4.
        int leavesStart = height - random.nextInt(2) - 3;
        int maxRadius = 1 + random.nextInt(height - leavesStart + 1);
        boolean canGrow = true;
        if (pos.getY() >= 1 && pos.getY() + height + 1 <= 256) {
            for (int y = pos.getY(); y <= pos.getY() + 1 + height && canGrow; ++y) {
                int radius = 1;
                // Below leavesStart only the trunk column is checked. From there to one row above
                // the top, the full maxRadius square is checked. Every cell must pass
                // canGrowInto.
                if (y - pos.getY() < leavesStart) {
                    radius = 0;
                } else {
                    radius = maxRadius;
                }

                MutableBlockPos mutablePos = new MutableBlockPos();

                for (int x = pos.getX() - radius; x <= pos.getX() + radius && canGrow; ++x) {
                    for (int z = pos.getZ() - radius; z <= pos.getZ() + radius && canGrow; ++z) {
                        if (y >= 0 && y < 256) {
                            if (!this.canGrowInto(world.getBlockState(mutablePos.set(x, y, z)).getOwner())) {
                                canGrow = false;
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
                    int leafRadius = 0;

                    // Leaves grow wider from the top down, narrowing once just above the start
                    for (int y = pos.getY() + height; y >= pos.getY() + leavesStart; --y) {
                        for (int x = pos.getX() - leafRadius; x <= pos.getX() + leafRadius; ++x) {
                            int dx = x - pos.getX();

                            for (int z = pos.getZ() - leafRadius; z <= pos.getZ() + leafRadius; ++z) {
                                int dz = z - pos.getZ();
                                // Corners are dropped except on the tip row, where the radius is
                                // 0.
                                if (Math.abs(dx) != leafRadius || Math.abs(dz) != leafRadius || leafRadius <= 0) {
                                    BlockPos leafPos = new BlockPos(x, y, z);
                                    if (!world.getBlockState(leafPos).getOwner().isOpaqueCube()) {
                                        this.setBlock(world, leafPos, LEAVES_STATE);
                                    }
                                }
                            }
                        }

                        // Example: height 8, leavesStart 5, maxRadius 3 give radius 0 at +8, 1 at
                        // +7 and 2 at +6. It shrinks to 1 after +6, so the bottom row at +5 is
                        // narrower than the one above it.
                        if (leafRadius >= 1 && y == pos.getY() + leavesStart + 1) {
                            --leafRadius;
                        } else if (leafRadius < maxRadius) {
                            ++leafRadius;
                        }
                    }

                    // Logs reach only height - 2, so the top two rows hold leaves only. Unlike the
                    // oak, logs replace only air and leaves here.
                    for (int i = 0; i < height - 1; ++i) {
                        Block block = world.getBlockState(pos.up(i)).getOwner();
                        if (block.getMaterial() == net.minecraft.block.material.Material.AIR || block.getMaterial() == net.minecraft.block.material.Material.LEAVES) {
                            this.setBlock(world, pos.up(i), LOG_STATE);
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

    static {
        LOG_STATE = Blocks.LOG.getBlockState().withValue(BlockOldLog.VARIANT, PlankType.SPRUCE);
        LEAVES_STATE = Blocks.LEAVES.getBlockState().withValue(LeavesBlock.VARIANT, PlankType.SPRUCE).withValue(LeavesBlock.CHECK_DECAY, false);
    }
}
