// Stand-in for the game's block pattern (aisles of rows of symbols matched in the world, upright, facing any side); only the members the first commit calls.
package net.minecraft.block.state.pattern;

import com.google.common.base.Predicate;

import java.util.Map;

import net.minecraft.block.state.LazyNode;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Plane;
import net.minecraft.world.World;

public class BlockPattern {
	private final String[][] aisles;
	private final Map<Character, Predicate> rules;

	BlockPattern(String[][] aisles, Map<Character, Predicate> rules) {
		this.aisles = aisles;
		this.rules = rules;
	}

	/** How many rows each aisle has. */
	public int getWidth() {
		return this.aisles[0].length;
	}

	/** How many symbols each row has. */
	public int getHeight() {
		return this.aisles[0][0].length();
	}

	/** The world cell of a pattern place: along the row toward palm, down by the row, back by the aisle. */
	static BlockPos cell(BlockPos topLeft, Facing palm, int column, int row, int aisle) {
		return topLeft.offset(palm, column).down(row).offset(palm.rotateY(), aisle);
	}

	/** A match that takes in pos, or null; a symbol without a rule matches anything. */
	public PatternHelper match(World world, BlockPos pos) {
		for (Facing palm : Plane.HORIZONTAL) {
			for (int aisle = 0; aisle < this.aisles.length; ++aisle) {
				for (int row = 0; row < this.getWidth(); ++row) {
					for (int column = 0; column < this.getHeight(); ++column) {
						BlockPos topLeft = cell(pos, palm, -column, -row, -aisle);

						if (this.matchesAt(world, topLeft, palm)) {
							return new PatternHelper(world, topLeft, palm);
						}
					}
				}
			}
		}

		return null;
	}

	private boolean matchesAt(World world, BlockPos topLeft, Facing palm) {
		for (int aisle = 0; aisle < this.aisles.length; ++aisle) {
			for (int row = 0; row < this.getWidth(); ++row) {
				for (int column = 0; column < this.getHeight(); ++column) {
					Predicate rule = this.rules.get(Character.valueOf(this.aisles[aisle][row].charAt(column)));

					if (rule != null && !rule.apply(new LazyNode(world, cell(topLeft, palm, column, row, aisle), true))) {
						return false;
					}
				}
			}
		}

		return true;
	}
}
