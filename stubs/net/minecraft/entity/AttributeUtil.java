// Stand-in for the game's attribute NBT helpers (modifiers read from a compound); only the members the first commit calls.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.nbt.NbtCompound;

public class AttributeUtil {
	public static AttributeModifier readModifier(NbtCompound tag) {
		UUID id = new UUID(tag.getLong("UUIDMost"), tag.getLong("UUIDLeast"));
		return new AttributeModifier(id, tag.getString("Name"), tag.getDouble("Amount"), tag.getInteger("Operation"));
	}
}
