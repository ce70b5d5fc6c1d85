package net.minecraft.world.feature;

import com.google.common.base.Predicates;

import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.SandBlock2;
import net.minecraft.block.SandType2;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.WoodSlab;
import net.minecraft.block.StoneSlabVariant;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Plane;
import net.minecraft.world.World;

public class DesertWellFeature extends FeatureBase {
	private static final net.minecraft.block.state.pattern.BlockStateMatcher SAND_MATCHER = net.minecraft.block.state.pattern.BlockStateMatcher.forBlock(net.minecraft.dispenser.Blocks.SAND).where(SandBlock2.VARIANT, Predicates.equalTo(SandType2.SAND));
	private final net.minecraft.block.state.NodeAttributes SANDSTONE_SLAB;
	private final net.minecraft.block.state.NodeAttributes WATER;
	private final net.minecraft.block.state.NodeAttributes SAND;

	public DesertWellFeature() {
		this.SANDSTONE_SLAB = net.minecraft.dispenser.Blocks.STONE_FOR_SLABS.getBlockState().withValue(WoodSlab.VARIANT, StoneSlabVariant.SAND).withValue(BlockSlab.HALF, BlockSlab.SlabHalf.BOTTOM);
		this.WATER = net.minecraft.dispenser.Blocks.SANDSTONE.getBlockState();
		// WATER holds the sandstone state and SAND holds the flowing water state. The placements
		// below use them by these values.
		this.SAND = net.minecraft.dispenser.Blocks.FLOWING_WATER.getBlockState();
	}

	@Override
	public boolean generate(World world, Random random, BlockPos pos) {
		// Sinks through air, but not below Y 2, so the checks at -1 and -2 stay at Y 0 or above.
		while(world.isAirBlock(pos) && pos.getY() > 2) {
			pos = pos.down();
		}

		// Only plain sand of variant SAND is accepted as the well's base.
		if(!SAND_MATCHER.apply(world.getBlockState(pos))) {
			return false;
		} else {
			for(int dx = -2; dx <= 2; ++dx) {
				for(int dz = -2; dz <= 2; ++dz) {
					// A column with air two deep under the 5x5 base rejects the site.
					if(world.isAirBlock(pos.add(dx, -1, dz)) && world.isAirBlock(pos.add(dx, -2, dz))) {
						return false;
					}
				}
			}

			// Fills a 5x5 block of sandstone at dy -1 and 0.
			for(int dy = -1; dy <= 0; ++dy) {
				for(int dx = -2; dx <= 2; ++dx) {
					for(int dz = -2; dz <= 2; ++dz) {
						world.setBlockState(pos.add(dx, dy, dz), this.WATER, 2);
					}
				}
			}

			// Flowing water goes at the centre and its four horizontal neighbours, forming a plus
			// shape in the top layer.
			world.setBlockState(pos, this.SAND, 2);
			Iterator iterator = Plane.HORIZONTAL.iterator();

			while(iterator.hasNext()) {
				Facing facing = (Facing)iterator.next();
				world.setBlockState(pos.offset(facing), this.SAND, 2);
			}

			for(int dx = -2; dx <= 2; ++dx) {
				for(int dz = -2; dz <= 2; ++dz) {
					// Only the outer ring of the 5x5 at dy 1 gets sandstone.
					if(dx == -2 || dx == 2 || dz == -2 || dz == 2) {
						world.setBlockState(pos.add(dx, 1, dz), this.WATER, 2);
					}
				}
			}

			// The side midpoints are overwritten with slabs, so this must run after the ring is
			// placed.
			world.setBlockState(pos.add(2, 1, 0), this.SANDSTONE_SLAB, 2);
			world.setBlockState(pos.add(-2, 1, 0), this.SANDSTONE_SLAB, 2);
			world.setBlockState(pos.add(0, 1, 2), this.SANDSTONE_SLAB, 2);
			world.setBlockState(pos.add(0, 1, -2), this.SANDSTONE_SLAB, 2);

			for(int dx = -1; dx <= 1; ++dx) {
				for(int dz = -1; dz <= 1; ++dz) {
					if(dx == 0 && dz == 0) {
						// Roof at dy 4: sandstone in the middle, with slabs on the other eight
						// cells.
						world.setBlockState(pos.add(dx, 4, dz), this.WATER, 2);
					} else {
						world.setBlockState(pos.add(dx, 4, dz), this.SANDSTONE_SLAB, 2);
					}
				}
			}

			// Four pillars on the diagonals hold up the roof over dy 1..3.
			for(int dy = 1; dy <= 3; ++dy) {
				world.setBlockState(pos.add(-1, dy, -1), this.WATER, 2);
				world.setBlockState(pos.add(-1, dy, 1), this.WATER, 2);
				world.setBlockState(pos.add(1, dy, -1), this.WATER, 2);
				world.setBlockState(pos.add(1, dy, 1), this.WATER, 2);
			}

			return true;
		}
	}
}
