// Stand-in for the game's bow item; only the members the first commit calls.
package net.minecraft.item;

public class ItemBow extends Item {
	public ItemBow() {
		this.maxStackSize = 1;
		this.setMaxDamage(384);
	}

	@Override
	public int getEnchantability() {
		return 1;
	}
}
