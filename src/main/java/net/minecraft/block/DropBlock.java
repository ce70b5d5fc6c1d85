package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;

public class DropBlock extends Block {

    public DropBlock() {
        super(Material.ROCK);
        this.setCreativeTab(ItemGroup.BUILDING_BLOCKS);
    }

    /**
     * The constructor passes only a material, so this fixed colour applies to every state.
     */
    @Override
    public MapColor getMapColor(NodeAttributes iblockdata) {
        return MapColor.NETHERRACK;
    }
}
