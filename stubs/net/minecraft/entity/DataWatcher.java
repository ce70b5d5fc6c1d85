// Stand-in for the game's entity data watcher (numbered values an entity shares with clients); only the members the first commit calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class DataWatcher {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();
	/** Ids whose value changed since getChanged last took them. */
	private final java.util.Set<Integer> changed = new java.util.TreeSet<Integer>();

	public void addObject(int id, Object value) {
		if (this.values.containsKey(id)) {
			throw new IllegalArgumentException("Duplicate id value for " + id + "!");
		}
		this.values.put(id, value);
	}

	public void updateObject(int id, Object value) {
		if (!value.equals(this.values.put(id, value))) {
			this.changed.add(id);
		}
	}

	public boolean hasChanged() {
		return !this.changed.isEmpty();
	}

	/** The ids changed since the last call, and clears them. */
	public java.util.List<Integer> getChanged() {
		java.util.List<Integer> ids = new java.util.ArrayList<Integer>(this.changed);
		this.changed.clear();
		return ids;
	}

	public boolean isEmpty() {
		return this.values.isEmpty();
	}

	/** The changed values as entries (see getChanged), and clears them. */
	public java.util.List<DataEntry> getDirty() {
		java.util.List<DataEntry> entries = new java.util.ArrayList<DataEntry>();
		for (int id : this.getChanged()) {
			entries.add(this.entry(id));
		}
		return entries;
	}

	/** Every value as an entry, lowest id first. */
	public java.util.List<DataEntry> getWatched() {
		java.util.List<DataEntry> entries = new java.util.ArrayList<DataEntry>();
		for (int id : new java.util.TreeSet<Integer>(this.values.keySet())) {
			entries.add(this.entry(id));
		}
		return entries;
	}

	/** The value's kind on the wire: 0 byte, 1 short, 2 int, 3 float, 4 string, 5 item stack, 6 block position. */
	private DataEntry entry(int id) {
		Object value = this.values.get(id);
		Class[] kinds = {Byte.class, Short.class, Integer.class, Float.class, String.class, net.minecraft.item.ItemStack.class, net.minecraft.resources.BlockPos.class};
		for (int type = 0; type < kinds.length; ++type) {
			if (kinds[type].isInstance(value)) {
				return new DataEntry(id, type, value);
			}
		}
		throw new IllegalArgumentException("Unknown data type: " + value.getClass());
	}

	public void writeWatchedList(net.minecraft.network.codec.PacketBuffer buffer) {
		writeWatchedList(this.getWatched(), buffer);
	}

	/** Each entry as a byte of its kind (top three bits) and id (low five), then its value; 127 ends the list. */
	public static void writeWatchedList(java.util.List entries, net.minecraft.network.codec.PacketBuffer buffer) {
		for (Object object : entries) {
			DataEntry entry = (DataEntry) object;
			buffer.writeByte((entry.getDataType() << 5 | entry.getId() & 31) & 255);
			switch (entry.getDataType()) {
				case 0: buffer.writeByte((Byte) entry.getValue()); break;
				case 1: buffer.writeShort((Short) entry.getValue()); break;
				case 2: buffer.writeInt((Integer) entry.getValue()); break;
				case 3: buffer.writeFloat((Float) entry.getValue()); break;
				case 4: buffer.writeString((String) entry.getValue()); break;
				case 5: buffer.writeItemStack((net.minecraft.item.ItemStack) entry.getValue()); break;
				default: buffer.writeBlockPos((net.minecraft.resources.BlockPos) entry.getValue());
			}
		}
		buffer.writeByte(127);
	}

	public static java.util.List<DataEntry> readWatchedList(net.minecraft.network.codec.PacketBuffer buffer) {
		java.util.List<DataEntry> entries = new java.util.ArrayList<DataEntry>();
		for (int b = buffer.readByte(); b != 127; b = buffer.readByte()) {
			int type = (b & 224) >> 5;
			int id = b & 31;
			Object value;
			switch (type) {
				case 0: value = buffer.readByte(); break;
				case 1: value = buffer.readShort(); break;
				case 2: value = buffer.readInt(); break;
				case 3: value = buffer.readFloat(); break;
				case 4: value = buffer.readString(32767); break;
				case 5: value = buffer.readItemStack(); break;
				default: value = buffer.readBlockPos();
			}
			entries.add(new DataEntry(id, type, value));
		}
		return entries;
	}

	public byte getWatchableObjectByte(int id) {
		return (Byte) this.values.get(id);
	}

	public int getWatchableObjectInt(int id) {
		return (Integer) this.values.get(id);
	}

	public String getWatchableObjectString(int id) {
		return (String) this.values.get(id);
	}
}
