/*
 * Tests the flood fill that decides which pairs of section faces can see each other. Cells are
 * marked opaque one by one before computeVisibility or getVisibleFacings is called.
 */
package net.minecraft.client.render.chunk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;

public class ChunkVisibilityGraphTest {
	@Test
	public void aWallAcrossTheSectionSeparatesItsTwoSides() {
		ChunkVisibilityGraph graph = new ChunkVisibilityGraph();
		// The loops fill the whole x=8 plane, 16 by 16 cells, so no path crosses it, while north,
		// south, up and down still touch both halves.
		for (int y = 0; y < 16; y++) {
			for (int z = 0; z < 16; z++) {
				graph.markOpaque(new BlockPos(8, y, z));
			}
		}
		OcclusionChecker visibility = graph.computeVisibility();
		assertFalse(visibility.isVisible(Facing.WEST, Facing.EAST));
		assertTrue(visibility.isVisible(Facing.NORTH, Facing.SOUTH));
		assertTrue(visibility.isVisible(Facing.WEST, Facing.UP));
		assertTrue(visibility.isVisible(Facing.EAST, Facing.DOWN));
	}

	@Test
	public void theFillFromAnEnclosedCellReachesNoFace() {
		ChunkVisibilityGraph graph = new ChunkVisibilityGraph();
		// Marking all six neighbours boxes in the cell at 5,5,5, which itself stays open.
		for (Facing facing : Facing.VALUES) {
			graph.markOpaque(new BlockPos(5, 5, 5).offset(facing));
		}
		assertTrue(graph.getVisibleFacings(new BlockPos(5, 5, 5)).isEmpty());
	}
}
