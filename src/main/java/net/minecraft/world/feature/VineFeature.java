package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.GolemBlock;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Plane;
import net.minecraft.world.World;

public class VineFeature extends FeatureBase {
	@Override
	public boolean generate(World world, Random random, BlockPos pos) {
		// Makes 64 tries, with offsets of -7..7 in x and z and -3..3 in y. Each pumpkin faces a
		// random horizontal direction.
		for(int attempt = 0; attempt < 64; ++attempt) {
			BlockPos target = pos.add(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
			// Needs air above grass and the pumpkin's canPlaceBlockAt to hold at that cell.
			if(world.isAirBlock(target) && world.getBlockState(target.down()).getOwner() == net.minecraft.dispenser.Blocks.GRASS && net.minecraft.dispenser.Blocks.PUMPKIN.canPlaceBlockAt(world, target)) {
				world.setBlockState(target, net.minecraft.dispenser.Blocks.PUMPKIN.getBlockState().withValue(GolemBlock.FACING, Plane.HORIZONTAL.random(random)), 2);
			}
		}

		return true;
	}
}
