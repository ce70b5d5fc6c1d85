// Stand-in for the game's block pattern builder (aisles of rows of symbols, each symbol with its rule); only the members the first commit calls.
package net.minecraft.block.state.pattern;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FactoryBlockPattern {
	private final List<String[]> aisles = new ArrayList<String[]>();
	private final Map<Character, Predicate> rules = new HashMap<Character, Predicate>();

	public static FactoryBlockPattern start() {
		return new FactoryBlockPattern();
	}

	/** One aisle: its rows from the top down. */
	public FactoryBlockPattern aisle(String... rows) {
		this.aisles.add(rows);
		return this;
	}

	public FactoryBlockPattern where(char symbol, Predicate rule) {
		this.rules.put(Character.valueOf(symbol), rule);
		return this;
	}

	public BlockPattern build() {
		return new BlockPattern(this.aisles.toArray(new String[0][]), this.rules);
	}
}
