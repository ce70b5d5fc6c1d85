package net.minecraft.creativetab;

import net.minecraft.block.DoublePlantType;
import net.minecraft.dispenser.Blocks;
import net.minecraft.item.Item;

class ItemGroupDecorations extends ItemGroup
{

ItemGroupDecorations(int index, String label)
{
super(index, label);
}

@Override
public Item getIconItem()
{
return Item.getItemFromBlock(Blocks.DOUBLE_PLANT);
}

@Override
public int getTabPage()
{
// Icon stack metadata is the meta value of PAEONIA, not the default 0.
return DoublePlantType.PAEONIA.getMeta();
}
}
