package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public class ItemSeeds extends Item {
    private Block crop;
    private Block soil;

    public ItemSeeds(Block crop, Block soil) {
        this.crop = crop;
        this.soil = soil;
        this.setCreativeTab(ItemGroup.MATERIALS);
    }

    @Override
    public boolean onItemUse(ItemStack stack, Player player, World world, BlockPos pos, Facing side, float hitX, float hitY, float hitZ) {
        if (side != Facing.UP) {
            return false;
        }
        if (!player.canPlayerEdit(pos.offset(side), side, stack)) {
            return false;
        }
        // One seed is consumed only when the clicked block is the configured soil and the block
        // above it is air.
        if (world.getBlockState(pos).getOwner() == this.soil && world.isAirBlock(pos.up())) {
            world.setBlockState(pos.up(), this.crop.getBlockState());
            --stack.count;
            return true;
        }
        return false;
    }
}
