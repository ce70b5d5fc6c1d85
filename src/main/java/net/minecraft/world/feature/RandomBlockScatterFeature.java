package net.minecraft.world.feature;

import java.util.Random;

public class RandomBlockScatterFeature extends FeatureBase {

	@Override
	public boolean generate(net.minecraft.world.World world, Random random, net.minecraft.resources.BlockPos pos) {
		for (int i = 0; i < 64; ++i) {
			// Differences of two nextInt calls give -7..7 horizontally and -3..3 vertically,
			// weighted toward pos.
			net.minecraft.resources.BlockPos target = pos.add(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));

			// A melon is placed only where one can go and grass lies directly below.
			if (net.minecraft.dispenser.Blocks.MELON.canPlaceBlockAt(world, target) && world.getBlockState(target.down()).getOwner() == net.minecraft.dispenser.Blocks.GRASS) {
				world.setBlockState(target, net.minecraft.dispenser.Blocks.MELON.getBlockState(), 2);
			}
		}

		return true;
	}
}
