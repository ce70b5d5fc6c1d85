package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class LakeFeature extends FeatureBase {
	/**
	 * Both dirt and clay inside the disc are set to this clay block.
	 */
	private Block fillState;
	private int radius;

	public LakeFeature(int radius) {
		this.fillState = net.minecraft.dispenser.Blocks.CLAY;
		this.radius = radius;
	}

	@Override
	public boolean generate(World world, Random random, BlockPos pos) {
		if(world.getBlockState(pos).getOwner().getMaterial() != net.minecraft.block.material.Material.WATER) {
			return false;
		} else {
			// size is in 2..radius-1. radius must be at least 3, since Random.nextInt throws for a
			// bound of zero or less.
			int size = random.nextInt(this.radius - 2) + 2;
			int depth = 1;

			for(int x = pos.getX() - size; x <= pos.getX() + size; ++x) {
				for(int z = pos.getZ() - size; z <= pos.getZ() + size; ++z) {
					int dx = x - pos.getX();
					int dz = z - pos.getZ();
					// Keeps cells within the circle of radius size. For example, size 2 covers 13
					// columns. Each column reaches depth blocks above and below pos.
					if(dx * dx + dz * dz <= size * size) {
						for(int y = pos.getY() - depth; y <= pos.getY() + depth; ++y) {
							BlockPos target = new BlockPos(x, y, z);
							Block block = world.getBlockState(target).getOwner();
							if(block == net.minecraft.dispenser.Blocks.DIRT || block == net.minecraft.dispenser.Blocks.CLAY) {
								world.setBlockState(target, this.fillState.getBlockState(), 2);
							}
						}
					}
				}
			}

			return true;
		}
	}
}
