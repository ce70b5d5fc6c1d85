package net.minecraft.world.feature;

import java.util.Random;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.DirtType;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.PlankType;
import net.minecraft.resources.MathHelper;

public class MegaSpruceTreeFeature extends HugeTreeFeature {

	private static final net.minecraft.block.state.NodeAttributes spruceLogState = net.minecraft.dispenser.Blocks.LOG.getBlockState().withValue(BlockOldLog.VARIANT, PlankType.SPRUCE);
	private static final net.minecraft.block.state.NodeAttributes spruceLeavesState = net.minecraft.dispenser.Blocks.LEAVES.getBlockState().withValue(LeavesBlock.VARIANT, PlankType.SPRUCE).withValue(LeavesBlock.CHECK_DECAY, Boolean.valueOf(false));
	private static final net.minecraft.block.state.NodeAttributes podzolState = net.minecraft.dispenser.Blocks.DIRT.getBlockState().withValue(BlockDirt.VARIANT, DirtType.PODZOL);

	private boolean tall;

	public MegaSpruceTreeFeature(boolean notify, boolean tall) {
		super(notify, 13, 15, spruceLogState, spruceLeavesState);
		this.tall = tall;
	}

	@Override
	public boolean generate(net.minecraft.world.World world, Random random, net.minecraft.resources.BlockPos pos) {
		int height = getHeight(random);
		if (!canGrowAt(world, random, pos, height)) return false;
		// The crown is placed before the trunk so that the trunk's air-or-leaves check lets logs
		// replace crown leaves it passes through.
		generateCrown(world, pos.getX(), pos.getZ(), pos.getY() + height, 0, random);

		// 2x2 trunk, only placed into air or leaves
		for (int i1 = 0; i1 < height; ++i1) {
			net.minecraft.block.Block centerBlock = world.getBlockState(pos.up(i1)).getOwner();

			if (centerBlock.getMaterial() == net.minecraft.block.material.Material.AIR || centerBlock.getMaterial() == net.minecraft.block.material.Material.LEAVES) {
				setBlock(world, pos.up(i1), woodState);
			}

			// Only the origin column reaches the full height.
			if (i1 < height - 1) {
				net.minecraft.block.Block eastBlock = world.getBlockState(pos.add(1, i1, 0)).getOwner();

				if (eastBlock.getMaterial() == net.minecraft.block.material.Material.AIR || eastBlock.getMaterial() == net.minecraft.block.material.Material.LEAVES) {
					setBlock(world, pos.add(1, i1, 0), woodState);
				}

				net.minecraft.block.Block southEastBlock = world.getBlockState(pos.add(1, i1, 1)).getOwner();

				if (southEastBlock.getMaterial() == net.minecraft.block.material.Material.AIR || southEastBlock.getMaterial() == net.minecraft.block.material.Material.LEAVES) {
					setBlock(world, pos.add(1, i1, 1), woodState);
				}

				net.minecraft.block.Block southBlock = world.getBlockState(pos.add(0, i1, 1)).getOwner();

				if (southBlock.getMaterial() == net.minecraft.block.material.Material.AIR || southBlock.getMaterial() == net.minecraft.block.material.Material.LEAVES) {
					setBlock(world, pos.add(0, i1, 1), woodState);
				}
			}
		}

		return true;
	}

	private void generateCrown(net.minecraft.world.World world, int x, int z, int topY, int minY, Random random) {
		// Without tall, the crown is 3 to 7 layers high.
		int crownHeight = random.nextInt(5) + (tall ? baseHeight : 3);
		int prevWidth = 0;

		// leaf layers widen towards the bottom of the crown
		for (int y = topY - crownHeight; y <= topY; ++y) {
			int layer = topY - y;
			// Width grows with distance below the top. For example, with crownHeight 7: layer 0
			// gives 0, layer 2 gives ceil(1.0) = 1, and layer 7 gives ceil(3.5) = 4.
			int width = minY + MathHelper.ceil(layer / (float) crownHeight * 3.5F);
			// A width repeating the layer above is bumped by one on even y, which makes the
			// outline jagged. The top layer is never bumped.
			placeLeafLayer(world, new net.minecraft.resources.BlockPos(x, y, z), width + (layer > 0 && width == prevWidth && (y & 1) == 0 ? 1 : 0));
			prevWidth = width;
		}
	}

	@Override
	public void generateDecorations(net.minecraft.world.World world, Random random, net.minecraft.resources.BlockPos pos) {
		// One circle off each corner of the 2x2 trunk.
		placePodzolCircle(world, pos.west().north());
		placePodzolCircle(world, pos.east(2).north());
		placePodzolCircle(world, pos.west().south(2));
		placePodzolCircle(world, pos.east(2).south(2));

		// a few more patches on the rim of an 8x8 square around the trunk
		for (int i = 0; i < 5; ++i) {
			// Splits 0..63 into an 8x8 grid. Only the 28 edge cells pass, so each try has a 28/64
			// chance. The -3 offset puts the grid at -3..4 around the trunk.
			int nextInt = random.nextInt(64);
			int dx = nextInt % 8;
			int dz = nextInt / 8;

			if (dx == 0 || dx == 7 || dz == 0 || dz == 7) {
				placePodzolCircle(world, pos.add(-3 + dx, 0, -3 + dz));
			}
		}
	}

	private void placePodzolCircle(net.minecraft.world.World world, net.minecraft.resources.BlockPos pos) {
		for (int dx = -2; dx <= 2; ++dx) {
			for (int dz = -2; dz <= 2; ++dz) {
				// The four corners of the 5x5 square are skipped, leaving 21 columns.
				if (Math.abs(dx) != 2 || Math.abs(dz) != 2) {
					placePodzolAt(world, pos.add(dx, 0, dz));
				}
			}
		}
	}

	// turns the first grass or dirt found in the column into podzol
	private void placePodzolAt(net.minecraft.world.World world, net.minecraft.resources.BlockPos pos) {
		// Scans from 2 above to 3 below. A solid block stops the scan only below pos, so higher
		// non-air blocks are passed over.
		for (int dy = 2; dy >= -3; --dy) {
			net.minecraft.resources.BlockPos checkPos = pos.up(dy);
			net.minecraft.block.Block state = world.getBlockState(checkPos).getOwner();

			if (state == net.minecraft.dispenser.Blocks.GRASS || state == net.minecraft.dispenser.Blocks.DIRT) {
				setBlock(world, checkPos, podzolState);
				break;
			}

			if (state.getMaterial() != net.minecraft.block.material.Material.AIR && dy < 0) {
				break;
			}
		}
	}

}
