package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.LivingBase;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class ItemShears extends Item {
    public ItemShears() {
        this.setMaxStackSize(1);
        this.setMaxDamage(238);
        this.setCreativeTab(ItemGroup.TOOLS);
    }

	@Override
    public boolean onBlockDestroyed(ItemStack stack, World world, Block block, BlockPos pos, LivingBase entity) {
        // Air, web, tall grass, vine, leaves and wool always cost one durability point; any other
        // block takes the default handling.
        if (block.getMaterial() != Material.AIR && block != Blocks.web && block != Blocks.tallGrass && block != Blocks.vine && block != Blocks.leaves && block != Blocks.wool) {
            return super.onBlockDestroyed(stack, world, block, pos, entity);
        }
        stack.damageItem(1, entity);
        return true;
    }

	@Override
    public boolean canHarvestBlock(Block block) {
        // Only web, dead bush and leaves count as harvestable; wool gets its faster speed from
        // getStrVsBlock without being listed here.
        if (block != Blocks.web && block != Blocks.deadBush && block != Blocks.leaves) {
            return false;
        }
        return true;
    }

	@Override
    public float getStrVsBlock(ItemStack stack, Block block) {
        // Web and air mine at 15, wool at 5.
        return block == Blocks.web || block.getMaterial() == Material.AIR ? 15.0F : (block == Blocks.wool ? 5.0F : super.getStrVsBlock(stack, block));
    }
}
