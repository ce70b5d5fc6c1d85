package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class ItemShears extends Item {
    public ItemShears() {
        this.setMaxStackSize(1);
        this.setMaxDamage(238);
        this.setCreativeTab(ItemGroup.TOOLS);
    }

	@Override
    public boolean useOnBlock(ItemStack stack, World world, Block block, BlockPos pos, Player entity) {
        // Leaves, web, tall grass, vine and wool always cost one durability point; any other
        // block takes the default handling.
        if (block.getMaterial() != Material.LEAVES && block != Blocks.WEB && block != Blocks.TALLGRASS && block != Blocks.VINE && block != Blocks.LEAVES && block != Blocks.WOOL) {
            return super.useOnBlock(stack, world, block, pos, entity);
        }
        stack.damageItem(1, entity);
        return true;
    }

	@Override
    public boolean canHarvestBlock(Block block) {
        // Only web, dead bush and leaves count as harvestable; wool gets its faster speed from
        // getStrVsBlock without being listed here.
        if (block != Blocks.WEB && block != Blocks.DEAD_BUSH && block != Blocks.LEAVES) {
            return false;
        }
        return true;
    }

	@Override
    public float getStrVsBlock(ItemStack stack, Block block) {
        // Web and leaves mine at 15, wool at 5.
        return block == Blocks.WEB || block.getMaterial() == Material.LEAVES ? 15.0F : (block == Blocks.WOOL ? 5.0F : super.getStrVsBlock(stack, block));
    }
}
