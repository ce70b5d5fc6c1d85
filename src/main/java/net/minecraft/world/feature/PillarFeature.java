package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.painting.PillarTopEntity;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MutableBlockPos;
import net.minecraft.world.World;

/**
 * Builds an obsidian pillar on a patch of this.block, spawns a top entity above it and places a
 * bedrock block at the top.
 */
public class PillarFeature extends FeatureBase {
    private Block block;

    public PillarFeature(Block block) {
        this.block = block;
    }

    @Override
    public boolean generate(World world, Random random, BlockPos pos) {
        // Starts only on an air block directly above the base block; otherwise nothing is placed
        // and false is returned.
        if (world.isAirBlock(pos) && world.getBlockState(pos.down()).getOwner() == this.block) {
            // Height is 6 to 37 and radius 1 to 4.
            int height = random.nextInt(32) + 6;
            int radius = random.nextInt(4) + 1;
            MutableBlockPos mutablePos = new MutableBlockPos();
            int y;
            int x;
            int z;
            int dx;
            int dz;
            // The whole footprint must rest on the base block
            for (x = pos.getX() - radius; x <= pos.getX() + radius; ++x) {
                for (z = pos.getZ() - radius; z <= pos.getZ() + radius; ++z) {
                    dx = x - pos.getX();
                    dz = z - pos.getZ();
                    // A column is in the disc when dx*dx + dz*dz <= r*r + 1. For radius 2 the
                    // bound is 5, so (2,1) is in and the corner (2,2), at 8, is out. One column
                    // without the base block under it rejects the pillar before anything is
                    // placed.
                    if (dx * dx + dz * dz <= radius * radius + 1 && world.getBlockState(mutablePos.set(x, pos.getY() - 1, z)).getOwner() != this.block) {
                        return false;
                    }
                }
            }

            // The fill stops below y 256 even when the rolled height would go past it.
            for (y = pos.getY(); y < pos.getY() + height && y < 256; ++y) {
                for (x = pos.getX() - radius; x <= pos.getX() + radius; ++x) {
                    for (z = pos.getZ() - radius; z <= pos.getZ() + radius; ++z) {
                        dx = x - pos.getX();
                        dz = z - pos.getZ();
                        if (dx * dx + dz * dz <= radius * radius + 1) {
                            world.setBlockState(new BlockPos(x, y, z), Blocks.OBSIDIAN.getBlockState(), 2);
                        }
                    }
                }
            }

            Entity entity = new PillarTopEntity(world);
            // The entity is centred on the column one block above the last filled row, with a
            // random yaw.
            entity.setLocationAndAngles(pos.getX() + 0.5F, pos.getY() + height, pos.getZ() + 0.5F, random.nextFloat() * 360.0F, 0.0F);
            world.spawnEntityInWorld(entity);
            world.setBlockState(pos.up(height), Blocks.BEDROCK.getBlockState(), 2);
            return true;
        } else {
            return false;
        }
    }
}
