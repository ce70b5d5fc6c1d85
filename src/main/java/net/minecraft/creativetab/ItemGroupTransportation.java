package net.minecraft.creativetab;

import net.minecraft.dispenser.Blocks;
import net.minecraft.item.Item;

class ItemGroupTransportation extends ItemGroup
{

ItemGroupTransportation(int index, String label)
{
super(index, label);
}

@Override
public Item getIconItem()
{
// The tab icon is the item form of this block.
return Item.getItemFromBlock(Blocks.GOLDEN_RAIL);
}
}
