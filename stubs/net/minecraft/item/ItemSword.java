// Stand-in for the game's sword item; only the members the first commit calls.
package net.minecraft.item;

public class ItemSword extends Item {
	private final ToolMaterial material;

	public ItemSword(ToolMaterial material) {
		this.material = material;
		this.maxStackSize = 1;
		this.setMaxDamage(material.getMaxUses());
	}

	/** A sword in use blocks. */
	@Override
	public UseAction getItemUseAction(ItemStack stack) {
		return UseAction.BLOCK;
	}

	@Override
	public int getEnchantability() {
		return this.material.getEnchantability();
	}
}
