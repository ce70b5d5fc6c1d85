// Stand-in for the game's spawner spawn-potential entry (an entity kind, its NBT and its pick weight); only the members the first commit calls.
package net.minecraft.tileentity;

import net.minecraft.nbt.NbtCompound;
import net.minecraft.resources.WeightedEntry;

public class WeightedSpawnEntry extends WeightedEntry {
	public final NbtCompound nbtData;
	public final String entityType;

	/** From a saved potential: its "Properties", "Type" and "Weight". */
	public WeightedSpawnEntry(MobSpawnerLogic logic, NbtCompound tag) {
		this(tag.getCompoundTag("Properties"), tag.getString("Type"), tag.getInteger("Weight"));
	}

	public WeightedSpawnEntry(MobSpawnerLogic logic, NbtCompound properties, String type) {
		this(properties, type, 1);
	}

	private WeightedSpawnEntry(NbtCompound properties, String type, int weight) {
		super(weight);
		this.nbtData = properties;
		this.entityType = type;
	}

	public NbtCompound toNbt() {
		NbtCompound tag = new NbtCompound();
		tag.setTag("Properties", this.nbtData.copy());
		tag.setString("Type", this.entityType);
		tag.setInteger("Weight", this.itemWeight);
		return tag;
	}
}
