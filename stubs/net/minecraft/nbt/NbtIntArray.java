// Stand-in for the game's NBT int-array tag; only the members the first commit calls.
package net.minecraft.nbt;

public class NbtIntArray extends NbtBase {
	private final int[] values;

	public NbtIntArray(int[] values) {
		this.values = values;
	}

	@Override
	public byte getId() {
		return 11;
	}

	@Override
	public NbtBase copy() {
		return new NbtIntArray(values.clone());
	}

	public int[] getIntArray() {
		return values;
	}
}
