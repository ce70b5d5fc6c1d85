package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class GroundCoverFeature extends FeatureBase {
	@Override
	public boolean generate(World world, Random random, BlockPos pos) {
		Block block;
		// sink through air and leaves down to the ground
		while(((block = world.getBlockState(pos).getOwner()).getMaterial() == net.minecraft.block.material.Material.AIR || block.getMaterial() == net.minecraft.block.material.Material.LEAVES) && pos.getY() > 0) {
			pos = pos.down();
		}

		// Makes four tries. Each offset is a difference of two random values, so x and z fall in
		// -7..7 and y in -3..3, with values near 0 most likely.
		for(int attempt = 0; attempt < 4; ++attempt) {
			BlockPos target = pos.add(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
			// Only air cells where a dead bush can stay are filled. The method returns true even
			// when nothing was placed.
			if(world.isAirBlock(target) && net.minecraft.dispenser.Blocks.DEAD_BUSH.canSurvive(world, target, net.minecraft.dispenser.Blocks.DEAD_BUSH.getBlockState())) {
				world.setBlockState(target, net.minecraft.dispenser.Blocks.DEAD_BUSH.getBlockState(), 2);
			}
		}

		return true;
	}
}
