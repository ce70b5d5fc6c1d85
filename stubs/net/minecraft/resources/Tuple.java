// Stand-in for the game's Tuple (a pair of values).
package net.minecraft.resources;

public class Tuple {
	private final Object first;
	private final Object second;

	public Tuple(Object first, Object second) {
		this.first = first;
		this.second = second;
	}

	public Object getFirst() {
		return first;
	}

	public Object getSecond() {
		return second;
	}
}
