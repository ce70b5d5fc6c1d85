package net.minecraft.world.feature;

import com.google.common.base.Predicate;

import java.util.Random;

import net.minecraft.resources.MathHelper;

public class BlobLakeFeature extends FeatureBase {

	private final net.minecraft.block.state.NodeAttributes blockState;
	private final int radius;
	private final Predicate targetPredicate;

	public BlobLakeFeature(net.minecraft.block.state.NodeAttributes state, int radius) {
		this(state, radius, net.minecraft.block.state.pattern.BlockStatePredicate.forBlock(net.minecraft.dispenser.Blocks.STONE));
	}

	public BlobLakeFeature(net.minecraft.block.state.NodeAttributes state, int radius, Predicate targetPredicate) {
		this.blockState = state;
		this.radius = radius;
		this.targetPredicate = targetPredicate;
	}

	@Override
	public boolean generate(net.minecraft.world.World world, Random random, net.minecraft.resources.BlockPos pos) {
		// Half a turn is enough, because the two end points are placed symmetrically about the
		// centre.
		float angle = random.nextFloat() * (float) Math.PI;
		// The end points are radius / 8 blocks on either side of pos + 8. With radius 16, that is
		// 2 blocks.
		double x1 = pos.getX() + 8 + MathHelper.sin(angle) * radius / 8.0F;
		double x2 = pos.getX() + 8 - MathHelper.sin(angle) * radius / 8.0F;
		double z1 = pos.getZ() + 8 + MathHelper.cos(angle) * radius / 8.0F;
		double z2 = pos.getZ() + 8 - MathHelper.cos(angle) * radius / 8.0F;
		// The start and end heights are each pos.getY() - 2 to pos.getY().
		double y1 = pos.getY() + random.nextInt(3) - 2;
		double y2 = pos.getY() + random.nextInt(3) - 2;

		// ellipsoids placed along the line between the two end points
		for (int i = 0; i < radius; ++i) {
			// t runs from 0 to (radius - 1) / radius, so the last blob stops short of the second
			// end point.
			float t = i / (float) radius;
			double cx = x1 + (x2 - x1) * t;
			double cy = y1 + (y2 - y1) * t;
			double cz = z1 + (z2 - z1) * t;
			double r = random.nextDouble() * radius / 16.0D;
			// sin(pi * t) makes middle blobs up to twice as large as end ones. The +1 keeps the
			// diameter at least 1. rx and ry are diameters and are halved below.
			double rx = (MathHelper.sin((float) Math.PI * t) + 1.0F) * r + 1.0D;
			double ry = (MathHelper.sin((float) Math.PI * t) + 1.0F) * r + 1.0D;
			int minX = MathHelper.floor(cx - rx / 2.0D);
			int minY = MathHelper.floor(cy - ry / 2.0D);
			int minZ = MathHelper.floor(cz - rx / 2.0D);
			int maxX = MathHelper.floor(cx + rx / 2.0D);
			int maxY = MathHelper.floor(cy + ry / 2.0D);
			int maxZ = MathHelper.floor(cz + rx / 2.0D);

			for (int x = minX; x <= maxX; ++x) {
				// Distances are measured from block centres, normalised so that the ellipsoid
				// surface is at 1.
				double dx = (x + 0.5D - cx) / (rx / 2.0D);

				if (dx * dx < 1.0D) {
					for (int y = minY; y <= maxY; ++y) {
						double dy = (y + 0.5D - cy) / (ry / 2.0D);

						if (dx * dx + dy * dy < 1.0D) {
							for (int z = minZ; z <= maxZ; ++z) {
								double dz = (z + 0.5D - cz) / (rx / 2.0D);

								if (dx * dx + dy * dy + dz * dz < 1.0D) {
									net.minecraft.resources.BlockPos blockPos = new net.minecraft.resources.BlockPos(x, y, z);

									// Only blocks matching the predicate are replaced; the default
									// predicate is stone.
									if (targetPredicate.apply(world.getBlockState(blockPos))) {
										world.setBlockState(blockPos, blockState, 2);
									}
								}
							}
						}
					}
				}
			}
		}

		// Returns true even when no block matched.
		return true;
	}
}
