/*
 * Walks every position of a small block range, checking the order and that each iterator restarts,
 * and checks a text segment's width cap for two damage sources.
 */
package net.minecraft.resources;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CoordRangeTest {
	@Test
	public void rangeYieldsEveryPositionXFastestAndStartsOverPerIterator() {
		CoordRange range = new CoordRange(new BlockPos(0, 0, 0), new BlockPos(1, 1, 1));
		List<Object> seen = new ArrayList<>();
		for (Object pos : range) {
			seen.add(pos);
		}
		// The 2 by 2 by 2 range gives 8 positions, with x changing first, then y, then z.
		assertEquals(Arrays.asList(new BlockPos(0, 0, 0), new BlockPos(1, 0, 0), new BlockPos(0, 1, 0), new BlockPos(1, 1, 0),
				new BlockPos(0, 0, 1), new BlockPos(1, 0, 1), new BlockPos(0, 1, 1), new BlockPos(1, 1, 1)), seen);
		// A fresh iterator starts again at the range's minimum corner.
		assertEquals(new BlockPos(0, 0, 0), range.iterator().next());
	}

	@Test
	public void outOfWorldSegmentHasNoWidthLimit() {
		// The out-of-world source gets Float.MAX_VALUE whatever the last argument, while fall
		// keeps 5; a delta of 0 demands exact values.
		assertEquals(Float.MAX_VALUE, new TextSegment(DamageSource.OUT_OF_WORLD, 0, 2f, 1f, "void", 5f).getMaxWidth(), 0f);
		assertEquals(5f, new TextSegment(DamageSource.FALL, 0, 2f, 1f, "fall", 5f).getMaxWidth(), 0f);
	}
}
