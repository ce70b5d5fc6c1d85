package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;

public class BlockSapling extends Block
{
    public BlockSapling()
    {
        super(Material.WOOD);
        setCreativeTab(ItemGroup.BUILDING_BLOCKS);
    }

    public MapColor getMapColor(NodeAttributes state)
    {
        // Every state reports the NETHERRACK map color.
        return MapColor.NETHERRACK;
    }
}
