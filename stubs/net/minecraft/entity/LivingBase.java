// Stand-in for the game's living entity (health, equipment, armour); only the members the first commit calls.
package net.minecraft.entity;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class LivingBase extends Entity {
	protected final Random rand = new Random();
	/** Slot 0 is the held item, 1 to 4 the armour from boots to helmet. */
	protected final ItemStack[] equipment = new ItemStack[5];
	public float renderYawOffset, rotationYawHead, rotationPitchHead;
	/** The walking input: forward (negative back) and sideways. */
	public float moveForward, moveStrafing;
	public float health = 20.0F;

	public LivingBase(World world) {
		super(world);
	}

	public float getHealth() {
		return this.health;
	}

	public Random getRNG() {
		return this.rand;
	}

	public ItemStack getHeldItem() {
		return this.equipment[0];
	}

	public void setCurrentItemOrArmor(int slot, ItemStack stack) {
		this.equipment[slot] = stack;
	}

	@Override
	public ItemStack[] getEquipmentAndArmor() {
		return this.equipment;
	}

	@Override
	public ItemStack[] getArmorInventory() {
		return Arrays.copyOfRange(this.equipment, 1, 5);
	}

	/** A broken item only shows particles and plays a sound in the game. */
	public void breakItem(ItemStack stack) {
	}
}
