// Stand-in for the game's weighted random entry (an entry with a pick weight); only the members the first commit calls.
package net.minecraft.resources;

public class WeightedEntry {
	protected int itemWeight;

	public WeightedEntry(int itemWeight) {
		this.itemWeight = itemWeight;
	}
}
