package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.PlankType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MutableBlockPos;
import net.minecraft.world.World;

/**
 * Grows a birch tree with its trunk base at pos on grass, dirt or farmland. Returns false without
 * touching the world when the space or soil check fails.
 */
public class BirchTreeFeature extends AbstractTreeFeature {
            private static final NodeAttributes logState = Blocks.LOG
                                    .getBlockState()
                                    .withValue(BlockOldLog.VARIANT, PlankType.BIRCH);
            private static final NodeAttributes leafState = Blocks.LEAVES
                                    .getBlockState()
                                    .withValue(LeavesBlock.VARIANT, PlankType.BIRCH)
                                    .withValue(LeavesBlock.CHECK_DECAY, Boolean.valueOf(false));
            private boolean tallTrees;

            public BirchTreeFeature(boolean notify, boolean tallTrees) {
                        super(notify);
                        this.tallTrees = tallTrees;
            }


            @Override
            public boolean generate(World world, Random random, BlockPos pos) {
                        // The height is 5 to 7; tallTrees adds 0 to 6 more, giving 5 to 13.
                        int height = random.nextInt(3) + 5;
                        if (tallTrees) {
                                    height += random.nextInt(7);
                        }

                        // Used as a flag that drops to 0 once any checked block is blocked. The x
                        // and z loops then stop, though the y loop keeps running.
                        int canGrow = 1;
                        // Keeps the checked column, which reaches pos.y + height + 1, inside 0 to
                        // 255.
                        if (pos.getY() >= 1 && pos.getY() + height + 1 <= 256) {
                                    // Check that the space for trunk and crown is free
                                    for (int y = pos.getY(); y <= pos.getY() + 1 + height; y++) {
                                                // The checked radius is 0 at the base, 1 along the
                                                // trunk and 2 on the top three levels. For height 5
                                                // at y 64 that is 64 (0), 65 to 67 (1) and 68 to 70
                                                // (2).
                                                int h = 1;
                                                if (y == pos.getY()) {
                                                            h = 0;
                                                }

                                                if (y >= pos.getY() + 1 + height - 2) {
                                                            h = 2;
                                                }

                                                MutableBlockPos mutablePos = new MutableBlockPos();

                                                for (int x = pos.getX() - h; x <= pos.getX() + h && canGrow != 0; x++) {
                                                            for (int z = pos.getZ() - h; z <= pos.getZ() + h && canGrow != 0; z++) {
                                                                        if (y >= 0 && y < 256) {
                                                                                    if (!canGrowInto(world.getBlockState(mutablePos.set(x, y, z)).getOwner())) {
                                                                                                canGrow = 0;
                                                                                    }
                                                                        } else {
                                                                                    canGrow = 0;
                                                                        }
                                                            }
                                                }
                                    }

                                    if (canGrow == 0) {
                                                return false;
                                    } else {
                                                Block soil = world.getBlockState(pos.down()).getOwner();
                                                // Also requires pos.y + height + 1 to be below 256,
                                                // one stricter than the bound checked above.
                                                if ((soil == Blocks.GRASS
                                                                        || soil == Blocks.DIRT
                                                                        || soil == Blocks.FARMLAND)
                                                                        && pos.getY() < 256 - height - 1) {
                                                            // The soil is converted before any leaves or logs
                                                            // are placed.
                                                            setDirtBlock(world, pos.down());

                                                            // Crown: four layers, corners left out at random except on the top layer
                                                            for (int leafY = pos.getY() - 3 + height; leafY <= pos.getY() + height; leafY++) {
                                                                        int layer = leafY - (pos.getY() + height);
                                                                        // Integer division truncates toward zero. Layers -3
                                                                        // and -2 give radius 2 (5x5), and layers -1 and 0
                                                                        // give radius 1 (3x3).
                                                                        int radius = 1 - layer / 2;

                                                                        for (int leafX = pos.getX() - radius; leafX <= pos.getX() + radius; leafX++) {
                                                                                    int dx = leafX - pos.getX();

                                                                                    for (int leafZ = pos.getZ() - radius; leafZ <= pos.getZ() + radius; leafZ++) {
                                                                                                int dz = leafZ - pos.getZ();
                                                                                                // && binds tighter than ||, so non-corner cells
                                                                                                // always get leaves. A corner gets leaves only when
                                                                                                // the draw is non-zero and it is not on the top
                                                                                                // layer, so top-layer corners are never filled. The
                                                                                                // draw is made for every corner before the layer
                                                                                                // test, including the top layer, so reordering the
                                                                                                // terms would change the random sequence.
                                                                                                if (Math.abs(dx) != radius || Math.abs(dz) != radius || random.nextInt(2) != 0 && layer != 0) {
                                                                                                            BlockPos leafPos = new BlockPos(leafX, leafY, leafZ);
                                                                                                            Block existing = world.getBlockState(leafPos).getOwner();
                                                                                                            // Only air or leaves are replaced; any other block
                                                                                                            // stays.
                                                                                                            if (existing.getMaterial() == Material.AIR || existing.getMaterial() == Material.LEAVES) {
                                                                                                                        setBlock(world, leafPos, leafState);
                                                                                                            }
                                                                                                }
                                                                                    }
                                                                        }
                                                            }

                                                            // Logs are set after the crown, so trunk cells
                                                            // inside the crown replace leaves. The trunk ends at
                                                            // pos.y + height - 1, which leaves the top layer as
                                                            // a leaf cap.
                                                            for (int logY = 0; logY < height; logY++) {
                                                                        Block logBlock = world.getBlockState(pos.up(logY)).getOwner();
                                                                        if (logBlock.getMaterial() == Material.AIR || logBlock.getMaterial() == Material.LEAVES) {
                                                                                    setBlock(world, pos.up(logY), logState);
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
}
