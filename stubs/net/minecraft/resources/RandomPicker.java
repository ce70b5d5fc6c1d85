// Stand-in for the game's weighted random pick (an entry chosen with chance weight / total weight); only the members the first commit calls.
package net.minecraft.resources;

import java.util.Collection;
import java.util.Random;

public class RandomPicker {
	public static int getTotalWeight(Collection<? extends WeightedEntry> entries) {
		int total = 0;
		for (WeightedEntry entry : entries) {
			total += entry.itemWeight;
		}
		return total;
	}

	/** Null when the total weight is not positive. */
	public static WeightedEntry getRandomItem(Random random, Collection<? extends WeightedEntry> entries) {
		int total = getTotalWeight(entries);
		if (total <= 0) {
			return null;
		}
		int roll = random.nextInt(total);
		for (WeightedEntry entry : entries) {
			roll -= entry.itemWeight;
			if (roll < 0) {
				return entry;
			}
		}
		return null;
	}
}
