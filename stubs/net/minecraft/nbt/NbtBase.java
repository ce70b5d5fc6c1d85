// Stand-in for the game's NBT tag base (a typed value in a compound or list); only the members the first commit calls.
package net.minecraft.nbt;

public abstract class NbtBase {
	/** Tag type ids: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound. */
	public abstract byte getId();

	public abstract NbtBase copy();

	/** A single number or string. */
	static final class Value extends NbtBase {
		final Object value;

		Value(Object value) {
			this.value = value;
		}

		@Override
		public byte getId() {
			if (value instanceof Byte) return 1;
			if (value instanceof Short) return 2;
			if (value instanceof Integer) return 3;
			if (value instanceof Long) return 4;
			if (value instanceof Float) return 5;
			if (value instanceof Double) return 6;
			return 8;
		}

		@Override
		public NbtBase copy() {
			return this;
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof Value && value.equals(((Value) other).value);
		}

		@Override
		public int hashCode() {
			return value.hashCode();
		}

		@Override
		public String toString() {
			if (value instanceof String) return "\"" + value + "\"";
			if (value instanceof Byte) return value + "b";
			if (value instanceof Short) return value + "s";
			if (value instanceof Long) return value + "L";
			if (value instanceof Float) return value + "f";
			if (value instanceof Double) return value + "d";
			return String.valueOf(value);
		}
	}
}
