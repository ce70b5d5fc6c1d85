package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class SurfaceSpreadFeature extends FeatureBase {
	@Override
	public boolean generate(World world, Random random, BlockPos pos) {
		// Makes 64 tries, with offsets of -7..7 in x and z and -3..3 in y. Fire is only set in air
		// directly above netherrack.
		for(int attempt = 0; attempt < 64; ++attempt) {
			BlockPos target = pos.add(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
			if(world.isAirBlock(target) && world.getBlockState(target.down()).getOwner() == net.minecraft.dispenser.Blocks.NETHERRACK) {
				world.setBlockState(target, net.minecraft.dispenser.Blocks.FIRE.getBlockState(), 2);
			}
		}

		return true;
	}
}
