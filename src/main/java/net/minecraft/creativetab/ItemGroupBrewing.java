package net.minecraft.creativetab;

import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;

class ItemGroupBrewing extends ItemGroup
{

ItemGroupBrewing(int index, String label)
{
super(index, label);
}

@Override
public Item getIconItem()
{
// The icon is an item itself, with no block conversion.
return Items.potion;
}
}
