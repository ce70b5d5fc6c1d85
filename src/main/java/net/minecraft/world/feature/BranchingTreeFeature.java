package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.BlockVine;
import net.minecraft.resources.MathHelper;

public class BranchingTreeFeature extends HugeTreeFeature {

	public BranchingTreeFeature(boolean notify, int minHeight, int extraRandomHeight, net.minecraft.block.state.NodeAttributes trunkState, net.minecraft.block.state.NodeAttributes leafState) {
		super(notify, minHeight, extraRandomHeight, trunkState, leafState);
	}

	@Override
	public boolean generate(net.minecraft.world.World world, Random random, net.minecraft.resources.BlockPos pos) {
		int treeHeight = getHeight(random);
		if (!canGrowAt(world, random, pos, treeHeight)) return false;
		placeTopLeaves(world, pos.up(treeHeight), 2);

		// side branches, each ending in a small leaf cluster, stepping down from near the top
		for (int foliageY = pos.getY() + treeHeight - 2 - random.nextInt(4); foliageY > pos.getY() + treeHeight / 2; foliageY -= 2 + random.nextInt(4)) {
			float angle = random.nextFloat() * ((float) Math.PI * 2F);
			int x = pos.getX() + (int) (0.5F + MathHelper.cos(angle) * 4.0F);
			int z = pos.getZ() + (int) (0.5F + MathHelper.sin(angle) * 4.0F);

			for (int k = 0; k < 5; ++k) {
				// The 1.5 offset measures from the middle of the 2x2 trunk. After the loop, x and
				// z hold the k = 4 tip, where the leaf cluster goes.
				x = pos.getX() + (int) (1.5F + MathHelper.cos(angle) * k);
				z = pos.getZ() + (int) (1.5F + MathHelper.sin(angle) * k);
				// k / 2 gives 0,0,1,1,2, so each branch climbs from foliageY - 3 to foliageY - 1.
				setBlock(world, new net.minecraft.resources.BlockPos(x, foliageY - 3 + k / 2, z), woodState);
			}

			int span = 1 + random.nextInt(2);

			for (int cy = foliageY - span; cy <= foliageY; ++cy) {
				// Radius is 1 at foliageY and grows by one per layer below, so the cluster is
				// widest at its bottom.
				placeBranchLeafLayer(world, new net.minecraft.resources.BlockPos(x, cy, z), 1 - (cy - foliageY));
			}
		}

		// 2x2 trunk with vines on its outer faces
		for (int i = 0; i < treeHeight; ++i) {
			net.minecraft.resources.BlockPos logPos = pos.up(i);

			if (canGrowInto(world.getBlockState(logPos).getOwner())) {
				setBlock(world, logPos, woodState);

				// No vines on the lowest trunk layer.
				if (i > 0) {
					placeVine(world, random, logPos.west(), BlockVine.EAST);
					placeVine(world, random, logPos.north(), BlockVine.SOUTH);
				}
			}

			// The other three trunk columns stop one block below the origin column.
			if (i < treeHeight - 1) {
				net.minecraft.resources.BlockPos eastPos = logPos.east();

				if (canGrowInto(world.getBlockState(eastPos).getOwner())) {
					setBlock(world, eastPos, woodState);

					if (i > 0) {
						placeVine(world, random, eastPos.east(), BlockVine.WEST);
						placeVine(world, random, eastPos.north(), BlockVine.SOUTH);
					}
				}

				net.minecraft.resources.BlockPos southEastPos = logPos.south().east();

				if (canGrowInto(world.getBlockState(southEastPos).getOwner())) {
					setBlock(world, southEastPos, woodState);

					if (i > 0) {
						placeVine(world, random, southEastPos.east(), BlockVine.WEST);
						placeVine(world, random, southEastPos.south(), BlockVine.NORTH);
					}
				}

				net.minecraft.resources.BlockPos southPos = logPos.south();

				if (canGrowInto(world.getBlockState(southPos).getOwner())) {
					setBlock(world, southPos, woodState);

					if (i > 0) {
						placeVine(world, random, southPos.west(), BlockVine.EAST);
						placeVine(world, random, southPos.south(), BlockVine.NORTH);
					}
				}
			}
		}

		return true;
	}

	private void placeVine(net.minecraft.world.World world, Random random, net.minecraft.resources.BlockPos pos, net.minecraft.block.properties.PropertyBool side) {
		// Two-in-three chance, and only into air.
		if (random.nextInt(3) > 0 && world.isAirBlock(pos)) setBlock(world, pos, net.minecraft.dispenser.Blocks.VINE.getBlockState().withValue(side, Boolean.valueOf(true)));
	}

	private void placeTopLeaves(net.minecraft.world.World world, net.minecraft.resources.BlockPos pos, int height) {
		for (int dy = -2; dy <= 0; ++dy) {
			// Radius shrinks upward. With height 2, the layers get radii 5, 4 and 3.
			placeLeafLayer(world, pos.up(dy), height + 1 - dy);
		}
	}
}
