package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.StoneSlabVariant;

public class ItemSlab extends ItemTileEntityBlock {

	public ItemSlab(Block block) {
		super(block);
		this.setMaxDamage(0);
		this.setHasSubtypes(true);
	}

	@Override
	public int getMetadata(int meta) {
		return meta;
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {
		// The name suffix comes from the variant for the stack's metadata.
		return super.getUnlocalizedName() + "." + StoneSlabVariant.byMetadata(stack.getMetadata()).getUnlocalizedName();
	}
}
