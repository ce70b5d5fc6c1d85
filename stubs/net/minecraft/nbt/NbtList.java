// Stand-in for the game's NBT list tag (tags of one type in order); only the members the first commit calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NbtList extends NbtBase {
	private final List<NbtBase> tags = new ArrayList<NbtBase>();

	@Override
	public byte getId() {
		return 9;
	}

	/** The element type, 0 while empty. */
	public int getTagType() {
		return tags.isEmpty() ? 0 : tags.get(0).getId();
	}

	public void appendTag(NbtBase tag) {
		tags.add(tag);
	}

	public boolean hasNoTags() {
		return tags.isEmpty();
	}

	public int tagCount() {
		return tags.size();
	}

	public NbtBase get(int index) {
		return tags.get(index);
	}

	public void removeTag(int index) {
		tags.remove(index);
	}

	/** A new empty compound when the index is out of range or holds no compound. */
	public NbtCompound getCompoundTagAt(int index) {
		return index >= 0 && index < tags.size() && tags.get(index) instanceof NbtCompound ? (NbtCompound) tags.get(index) : new NbtCompound();
	}

	/** An empty array when the index is out of range or holds no int array. */
	public int[] getIntArrayAt(int index) {
		return index >= 0 && index < tags.size() && tags.get(index) instanceof NbtIntArray ? ((NbtIntArray) tags.get(index)).getIntArray() : new int[0];
	}

	public String getStringTagAt(int index) {
		if (index < 0 || index >= tags.size()) return "";
		NbtBase tag = tags.get(index);
		return tag.getId() == 8 ? (String) ((Value) tag).value : tag.toString();
	}

	@Override
	public NbtBase copy() {
		NbtList copy = new NbtList();
		for (NbtBase tag : tags) {
			copy.tags.add(tag.copy());
		}
		return copy;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof NbtList && tags.equals(((NbtList) other).tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("[");
		for (int i = 0; i < tags.size(); i++) {
			if (i > 0) builder.append(',');
			builder.append(i).append(':').append(tags.get(i));
		}
		return builder.append(']').toString();
	}
}
