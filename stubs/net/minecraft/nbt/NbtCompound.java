// Stand-in for the game's NBT compound tag (a map of named tags); only the members the first commit calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class NbtCompound extends NbtBase {
	private final Map<String, NbtBase> tags = new LinkedHashMap<String, NbtBase>();

	@Override
	public byte getId() {
		return 10;
	}

	public Set<String> getKeySet() {
		return tags.keySet();
	}

	public void setTag(String key, NbtBase value) {
		tags.put(key, value);
	}

	public void setByte(String key, byte value) {
		tags.put(key, new Value(value));
	}

	public void setShort(String key, short value) {
		tags.put(key, new Value(value));
	}

	public void setInteger(String key, int value) {
		tags.put(key, new Value(value));
	}

	public void setLong(String key, long value) {
		tags.put(key, new Value(value));
	}

	public void setFloat(String key, float value) {
		tags.put(key, new Value(value));
	}

	public void setDouble(String key, double value) {
		tags.put(key, new Value(value));
	}

	public void setString(String key, String value) {
		tags.put(key, new Value(value));
	}

	public void setBoolean(String key, boolean value) {
		setByte(key, (byte) (value ? 1 : 0));
	}

	public NbtBase getTag(String key) {
		return tags.get(key);
	}

	/** The type id of the tag under key, 0 when there is none. */
	public byte getTagType(String key) {
		NbtBase tag = tags.get(key);
		return tag == null ? 0 : tag.getId();
	}

	public boolean hasKey(String key) {
		return tags.containsKey(key);
	}

	/** Type 99 matches any number. */
	public boolean hasKey(String key, int type) {
		int id = getTagType(key);
		return id == type || (type == 99 && id >= 1 && id <= 6);
	}

	private Number number(String key) {
		NbtBase tag = tags.get(key);
		return tag instanceof Value && ((Value) tag).value instanceof Number ? (Number) ((Value) tag).value : 0;
	}

	public byte getByte(String key) {
		return number(key).byteValue();
	}

	public short getShort(String key) {
		return number(key).shortValue();
	}

	public int getInteger(String key) {
		return number(key).intValue();
	}

	public long getLong(String key) {
		return number(key).longValue();
	}

	public float getFloat(String key) {
		return number(key).floatValue();
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public boolean getBoolean(String key) {
		return getByte(key) != 0;
	}

	public String getString(String key) {
		return hasKey(key, 8) ? (String) ((Value) tags.get(key)).value : "";
	}

	/** A new empty compound, not attached, when there is none under key. */
	public NbtCompound getCompoundTag(String key) {
		return hasKey(key, 10) ? (NbtCompound) tags.get(key) : new NbtCompound();
	}

	/** A new empty list, not attached, when there is no list of that element type under key. */
	public NbtList getTagList(String key, int type) {
		if (getTagType(key) == 9) {
			NbtList list = (NbtList) tags.get(key);
			if (list.tagCount() == 0 || list.getTagType() == type) {
				return list;
			}
		}
		return new NbtList();
	}

	public void removeTag(String key) {
		tags.remove(key);
	}

	/** Copies other's tags over these; a compound under the same key in both is merged in turn. */
	public void merge(NbtCompound other) {
		for (Map.Entry<String, NbtBase> entry : other.tags.entrySet()) {
			NbtBase mine = tags.get(entry.getKey());
			if (mine instanceof NbtCompound && entry.getValue() instanceof NbtCompound) {
				((NbtCompound) mine).merge((NbtCompound) entry.getValue());
			} else {
				tags.put(entry.getKey(), entry.getValue().copy());
			}
		}
	}

	public boolean hasNoTags() {
		return tags.isEmpty();
	}

	@Override
	public NbtBase copy() {
		NbtCompound copy = new NbtCompound();
		for (Map.Entry<String, NbtBase> entry : tags.entrySet()) {
			copy.tags.put(entry.getKey(), entry.getValue().copy());
		}
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NbtCompound && tags.equals(((NbtCompound) other).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("{");
		for (Map.Entry<String, NbtBase> entry : tags.entrySet()) {
			if (builder.length() > 1) builder.append(',');
			builder.append(entry.getKey()).append(':').append(entry.getValue());
		}
		return builder.append('}').toString();
	}
}
