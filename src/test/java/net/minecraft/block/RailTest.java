/*
 * Places rails through the launcher's hold and use commands in the shared GameTestBase world and
 * reads each rail's shape back from its block state. Golden rails are instead set straight into
 * the world, and a redstone block beside one of them shows how far power spreads along a line and
 * down a slope.
 */
package net.minecraft.block;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import org.junit.Test;

public class RailTest extends GameTestBase {
	private static Object shape(BlockPos pos) {
		// The block is cast to BaseRailBlock, so this helper only works on a position that holds a
		// rail.
		return mc.world.getBlockState(pos).getSortKey(((BaseRailBlock) mc.world.getBlockState(pos).getOwner()).getShapeProperty());
	}

	@Test
	public void placedRailsJoinTheirNeighboursAndTurnTheCorner() {
		BlockPos a = new BlockPos(1, 64, -14);
		// Rails are taken in hand again before each use, and each use clicks the block at y 63, so
		// the rail lands on top of it at y 64.
		launcher.run("hold rail 5");
		launcher.run("use 1 63 -15");
		launcher.run("hold rail 5");
		launcher.run("use 1 63 -14");
		assertSame(RailDirection.NORTH_SOUTH, shape(a.north()));
		assertSame(RailDirection.NORTH_SOUTH, shape(a));
		launcher.run("hold rail 5");
		launcher.run("use 2 63 -14");
		assertSame(RailDirection.EAST_WEST, shape(a.east()));
		// The rail at a now joins the rails to its north and east.
		assertSame("the rail free at its south end turns toward the new one", RailDirection.NORTH_EAST, shape(a));
		// A rail up a step rises toward it; without the step's block under it, it breaks.
		mc.world.setBlockState(new BlockPos(4, 64, -14), Blocks.STONE.getBlockState());
		launcher.run("hold rail 5");
		launcher.run("use 4 64 -14");
		launcher.run("hold rail 5");
		launcher.run("use 3 63 -14");
		// The rail at x 3 sits beside a rail one block higher at x 4, so it slopes up eastward.
		assertSame(RailDirection.ASCENDING_EAST, shape(new BlockPos(3, 64, -14)));
		mc.world.setBlockToAir(new BlockPos(4, 64, -14));
		assertTrue(mc.world.isAirBlock(new BlockPos(3, 64, -14)));
	}

	@Test
	public void poweredRailPassesPowerAlongItsLine() {
		for (int z = 0; z < 10; z++) {
			mc.world.setBlockState(new BlockPos(-14, 64, z), Blocks.GOLDEN_RAIL.getBlockState());
		}
		// The rail at z 0 is powered directly, and power reaches z 8 but not z 9.
		mc.world.setBlockState(new BlockPos(-15, 64, 0), Blocks.REDSTONE_BLOCK.getBlockState());
		assertEquals(Boolean.TRUE, mc.world.getBlockState(new BlockPos(-14, 64, 0)).getSortKey(BlockRailPowered.POWERED));
		assertEquals(Boolean.TRUE, mc.world.getBlockState(new BlockPos(-14, 64, 8)).getSortKey(BlockRailPowered.POWERED));
		assertEquals("eight rails past the powered one at most", Boolean.FALSE, mc.world.getBlockState(new BlockPos(-14, 64, 9)).getSortKey(BlockRailPowered.POWERED));
	}

	@Test
	public void poweredRailPassesPowerDownToTheRailSlopingFromIt() {
		BlockPos top = new BlockPos(-14, 64, 20);
		mc.world.setBlockState(top.down(), Blocks.STONE.getBlockState());
		mc.world.setBlockState(top, Blocks.GOLDEN_RAIL.getBlockState().withValue(BlockRailPowered.SHAPE, RailDirection.EAST_WEST));
		mc.world.setBlockState(top.east().down(2), Blocks.STONE.getBlockState());
		// The lower rail sits one block east of and one below the upper rail and ascends westward,
		// so the two connect across the step.
		mc.world.setBlockState(top.east().down(), Blocks.GOLDEN_RAIL.getBlockState().withValue(BlockRailPowered.SHAPE, RailDirection.ASCENDING_WEST));
		// Only the upper rail touches the redstone block, so the lower rail being powered shows
		// power is passed down the slope.
		mc.world.setBlockState(top.west(), Blocks.REDSTONE_BLOCK.getBlockState());
		assertEquals(Boolean.TRUE, mc.world.getBlockState(top).getSortKey(BlockRailPowered.POWERED));
		assertEquals(Boolean.TRUE, mc.world.getBlockState(top.east().down()).getSortKey(BlockRailPowered.POWERED));
	}
}
