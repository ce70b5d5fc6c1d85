// Stand-in for the game's digging tool item (faster on its set of blocks, worn by use); only the members the first commit calls.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;

public class ItemTool extends Item {
	private final Set effectiveBlocks;
	protected float efficiency;
	private final float damageVsEntity;
	protected final ToolMaterial toolMaterial;

	public ItemTool(float attackDamage, ToolMaterial material, Set effectiveBlocks) {
		this.toolMaterial = material;
		this.effectiveBlocks = effectiveBlocks;
		this.maxStackSize = 1;
		this.setMaxDamage(material.getMaxUses());
		this.efficiency = material.getEfficiency();
		this.damageVsEntity = attackDamage + material.getDamage();
	}

	public float getDestroySpeed(ItemStack stack, Block block) {
		return this.effectiveBlocks.contains(block) ? this.efficiency : 1.0F;
	}

	@Override
	public float getStrVsBlock(ItemStack stack, Block block) {
		return this.getDestroySpeed(stack, block);
	}

	public ToolMaterial getToolMaterial() {
		return this.toolMaterial;
	}

	@Override
	public int getEnchantability() {
		return this.toolMaterial.getEnchantability();
	}
}
