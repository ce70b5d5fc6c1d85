package net.minecraft.item;

import java.util.List;
import net.minecraft.creativetab.ItemGroup;

public class ItemCoal extends Item {
	public ItemCoal() {
		this.setHasSubtypes(true);
		this.setMaxDamage(0);
		this.setCreativeTab(ItemGroup.MATERIALS);
	}

	@Override
	public String getUnlocalizedName(ItemStack stack) {
		// Metadata 1 is charcoal. Every other value gives coal.
		return stack.getMetadata() == 1 ? "item.charcoal" : "item.coal";
	}

	@Override
	public void getSubItems(Item item, ItemGroup tab, List list) {
		// Only metadata 0 and 1 are listed.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
	}
}
