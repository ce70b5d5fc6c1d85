package net.minecraft.block;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.feature.FeatureBase;
import net.minecraft.world.gen.feature.HugeMushroomFeature;

public class SaplingBlock extends PlantBlock implements BlockBehavior {

    protected SaplingBlock() {
        float f = 0.2F;

        // With f = 0.2 the box spans 0.3 to 0.7 horizontally and 0.4 in height.
        this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 2.0F, 0.5F + f);
        this.setTickRandomly(true);
    }

    @Override
    public void randomTick(World world, BlockPos blockposition, NodeAttributes iblockdata, Random random) {
        // A random tick does anything only 1 time in 25.
        if (random.nextInt(25) == 0) {
            // Counts down over a 9x3x9 box that includes this block itself. Spreading stops once
            // five matches are found, so at most four others may be nearby.
            int i = 5;
            short short0 = 4;
            Iterator iterator = BlockPos.getAllInBox(blockposition.add(-short0, -1, -short0), blockposition.add(short0, 1, short0)).iterator();

            // Do not spread when too many of this block are already nearby
            while (iterator.hasNext()) {
                BlockPos blockposition1 = (BlockPos) iterator.next();

                if (world.getBlockState(blockposition1).getOwner() == this && --i <= 0) {
                    return;
                }
            }

            // x and z offsets are -1..1. The y offset nextInt(2) - nextInt(2) is also -1..1, with
            // 0 twice as likely.
            BlockPos blockposition2 = blockposition.add(random.nextInt(3) - 1, random.nextInt(2) - random.nextInt(2), random.nextInt(3) - 1);

            // Random walk of four steps. The origin moves only onto cells that are air and could
            // hold the block. Otherwise the next step is taken from the old origin.
            for (int j = 0; j < 4; ++j) {
                if (world.isAirBlock(blockposition2) && this.canSurvive(world, blockposition2, this.getBlockState())) {
                    blockposition = blockposition2;
                }

                blockposition2 = blockposition.add(random.nextInt(3) - 1, random.nextInt(2) - random.nextInt(2), random.nextInt(3) - 1);
            }

            // The last step is not vetted inside the loop, so it is checked again before placing.
            if (world.isAirBlock(blockposition2) && this.canSurvive(world, blockposition2, this.getBlockState())) {
                world.setBlockState(blockposition2, this.getBlockState(), 2);
            }
        }

    }

    @Override
    public boolean canPlaceBlockAt(World world, BlockPos blockposition) {
        return super.canPlaceBlockAt(world, blockposition) && this.canSurvive(world, blockposition, this.getBlockState());
    }

    @Override
    protected boolean canSustainPlant(Block block) {
        return block.isFullBlock();
    }

    @Override
    public boolean canSurvive(World world, BlockPos blockposition, NodeAttributes iblockdata) {
        // Positions outside heights 0..255 can never hold the block.
        if (blockposition.getY() >= 0 && blockposition.getY() < 256) {
            NodeAttributes iblockdata1 = world.getBlockState(blockposition.down());

            // Mycelium or podzol below always allows it. Otherwise the light must be below 13 and
            // the block below must be full.
            return iblockdata1.getOwner() == Blocks.MYCELIUM ? true : (iblockdata1.getOwner() == Blocks.DIRT && iblockdata1.getSortKey(BlockDirt.VARIANT) == DirtType.PODZOL ? true : (world.getLight(blockposition) < 13 ? this.canSustainPlant(iblockdata1.getOwner()) : false));
        } else {
            return false;
        }
    }

    public boolean generateFeature(World world, BlockPos blockposition, NodeAttributes iblockdata, Random random) {
        // The spot is cleared so the generator can build there. If there is no generator, or
        // generation fails, the original state is put back.
        world.setBlockToAir(blockposition);
        FeatureBase worldgenerator = null;

        if (this == Blocks.BROWN_MUSHROOM) {
            worldgenerator = new HugeMushroomFeature(Blocks.BROWN_MUSHROOM_BLOCK);
        } else if (this == Blocks.RED_MUSHROOM) {
            worldgenerator = new HugeMushroomFeature(Blocks.RED_MUSHROOM_BLOCK);
        }

        if (worldgenerator != null && worldgenerator.generate(world, random, blockposition)) {
            return true;
        } else {
            // put sapling back
            world.setBlockState(blockposition, iblockdata, 3);
            return false;
        }
    }

    @Override
    public boolean canGrow(World world, BlockPos blockposition, NodeAttributes iblockdata, boolean flag) {
        // Always reports that it can grow; the bonemeal chance decides instead.
        return true;
    }

    @Override
    public boolean canUseBonemeal(World world, Random random, BlockPos blockposition, NodeAttributes iblockdata) {
        // Bonemeal succeeds 40% of the time.
        return (double) random.nextFloat() < 0.4D;
    }

    @Override
    public void grow(World world, Random random, BlockPos blockposition, NodeAttributes iblockdata) {
        this.generateFeature(world, blockposition, iblockdata, random);
    }
}
