/*
 * Checks cobblestone wall connections and bounds in the GameTestBase client world, placing walls
 * through launcher commands and other neighbours by setting block states directly.
 */
package net.minecraft.block;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import org.junit.Test;

public class BlockWallTest extends GameTestBase {
	@Test
	public void placedWallJoinsWallsFencesAndSolidBlocksButNotTheBarrier() {
		BlockPos wall = new BlockPos(-10, 64, 10);
		// Two walls are placed by using the blocks below, at x -10 and x -9, so the wall under
		// test gets a wall to its east.
		launcher.run("hold cobblestone_wall 4");
		launcher.run("use -10 63 10");
		launcher.run("hold cobblestone_wall 4");
		launcher.run("use -9 63 10");
		mc.world.setBlockState(wall.north(), Blocks.FENCE.getBlockState());
		mc.world.setBlockState(wall.south(), Blocks.BARRIER.getBlockState());
		mc.world.setBlockState(wall.west(), Blocks.STONE.getBlockState());
		// getActualState works out the connections from the neighbours: the east wall, north fence
		// and west stone join, the barrier to the south does not, and UP stays false.
		NodeAttributes shape = Blocks.COBBLESTONE_WALL.getActualState(mc.world.getBlockState(wall), mc.world, wall);
		assertSame(Blocks.COBBLESTONE_WALL, shape.getOwner());
		assertEquals(Boolean.TRUE, shape.getSortKey(BlockWall.EAST));
		assertEquals(Boolean.TRUE, shape.getSortKey(BlockWall.NORTH));
		assertEquals(Boolean.FALSE, shape.getSortKey(BlockWall.SOUTH));
		assertEquals(Boolean.TRUE, shape.getSortKey(BlockWall.WEST));
		assertEquals(Boolean.FALSE, shape.getSortKey(BlockWall.UP));
		// Entities collide with a box half a block above the drawn wall.
		assertEquals(65.5D, Blocks.COBBLESTONE_WALL.getCollisionBoundingBox(mc.world, wall, shape).maxY, 0.0D);
	}

	@Test
	public void straightRunIsThinnerAndLowerThanAPost() {
		// With walls north and south only, setting the bounds gives height 0.8125 and minX 0.3125
		// into the block, -11.6875 at x -12.
		BlockPos wall = new BlockPos(-12, 64, 12);
		mc.world.setBlockState(wall, Blocks.COBBLESTONE_WALL.getBlockState());
		mc.world.setBlockState(wall.north(), Blocks.COBBLESTONE_WALL.getBlockState());
		mc.world.setBlockState(wall.south(), Blocks.COBBLESTONE_WALL.getBlockState());
		Blocks.COBBLESTONE_WALL.setBlockBoundsBasedOnState(mc.world, wall);
		assertEquals(0.8125D, Blocks.COBBLESTONE_WALL.getMaxY(), 0.0D);
		assertEquals(-12 + 0.3125D, Blocks.COBBLESTONE_WALL.getSelectedBoundingBox(mc.world, wall).minX, 0.0D);
	}
}
