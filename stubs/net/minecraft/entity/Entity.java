// Stand-in for the game's Entity (anything that lives in a world); only the members the first commit calls.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.resources.DamageSource;
import net.minecraft.world.World;

public class Entity {
	public World world;

	public Entity(World world) {
		this.world = world;
	}

	/** Held item and armour; a plain entity has none. */
	public ItemStack[] getEquipmentAndArmor() {
		return null;
	}

	public ItemStack[] getArmorInventory() {
		return null;
	}

	public boolean attackEntityFrom(DamageSource source, float amount) {
		return false;
	}

	public void playSound(String name, float volume, float pitch) {
	}
}
