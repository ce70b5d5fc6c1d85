package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.NodeAttributes;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;

public class OreBlock extends Block {

    protected OreBlock() {
        super(Material.GOURD, MapColor.LIME);
        this.setCreativeTab(ItemGroup.BUILDING_BLOCKS);
    }

    @Override
    public Item getItemDropped(NodeAttributes iblockdata, Random random, int i) {
        return Items.dye;
    }

    @Override
    public int quantityDropped(Random random) {
        // Yields 3 to 7 inclusive.
        return 3 + random.nextInt(5);
    }

    @Override
    public int getExpDrop(int i, Random random) {
        // Draws a fresh quantity, separate from the real drop count, then adds 0..i and caps at 9.
        // For example, 7 + 3 with i = 3 gives 9.
        return Math.min(9, this.quantityDropped(random) + random.nextInt(1 + i));
    }
}
