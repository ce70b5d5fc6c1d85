package net.minecraft.block;

import java.util.Random;

public class BlockNetherWart extends net.minecraft.block.Block {
    public BlockNetherWart() {
        super(net.minecraft.block.material.Material.PLANTS);
        this.setCreativeTab(net.minecraft.creativetab.ItemGroup.BUILDING_BLOCKS);
    }

    @Override
    public net.minecraft.item.Item getItemDropped(net.minecraft.block.state.NodeAttributes state, Random rand, int fortune) {
        return net.minecraft.dispenser.Items.netherWart;
    }

    @Override
    public int quantityDropped(Random random) {
        // Always drops four nether wart, whatever the random source or fortune level.
        return 4;
    }
}
