// Stand-in for the game's armour item (a piece worn in one slot; leather can be dyed); only the members the first commit calls.
package net.minecraft.item;

import net.minecraft.nbt.NbtCompound;

public class ItemArmor extends Item {
	/** 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
	public final int armorType;
	private final ArmorMaterial material;

	public ItemArmor(ArmorMaterial material, int armorType) {
		this.material = material;
		this.armorType = armorType;
		this.maxStackSize = 1;
		this.setMaxDamage(material.getDurability());
	}

	public ArmorMaterial getMaterial() {
		return this.material;
	}

	@Override
	public int getEnchantability() {
		return this.material.getEnchantability();
	}

	/** Only leather takes a colour, kept in the stack's "display" compound. */
	public boolean hasColor(ItemStack stack) {
		return this.material == ArmorMaterial.LEATHER && stack.hasTagCompound() && stack.getTagCompound().hasKey("display", 10) && stack.getTagCompound().getCompoundTag("display").hasKey("color", 3);
	}

	/** The dyed colour, -1 when there is none. */
	public int getColor(ItemStack stack) {
		return this.hasColor(stack) ? stack.getTagCompound().getCompoundTag("display").getInteger("color") : -1;
	}

	/** Takes a dyed colour off the stack. */
	public void removeColor(ItemStack stack) {
		if (this.hasColor(stack)) {
			stack.getTagCompound().getCompoundTag("display").removeTag("color");
		}
	}

	public void setColor(ItemStack stack, int color) {
		if (this.material != ArmorMaterial.LEATHER) {
			throw new UnsupportedOperationException("Can't dye non-leather!");
		}
		if (!stack.hasTagCompound()) {
			stack.setTagCompound(new NbtCompound());
		}
		NbtCompound display = stack.getTagCompound().getCompoundTag("display");
		if (!stack.getTagCompound().hasKey("display", 10)) {
			stack.getTagCompound().setTag("display", display);
		}
		display.setInteger("color", color);
	}
}
