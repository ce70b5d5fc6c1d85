package net.minecraft.item;

import net.minecraft.block.BlockLadder;
import net.minecraft.block.BlockStandingSign;
import net.minecraft.creativetab.ItemGroup;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.MathHelper;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntitySign;
import net.minecraft.world.World;

public class ItemSign extends Item {
    public ItemSign() {
        this.maxStackSize = 16;
        this.setCreativeTab(ItemGroup.DECORATIONS);
    }

	@Override
    public boolean onItemUse(ItemStack stack, Player player, World world, BlockPos pos, Facing side, float hitX, float hitY, float hitZ) {
        if (side == Facing.DOWN) {
            return false;
        }
        // Placement continues only when the clicked block's material is solid; the sign then
        // goes in the neighbouring space on the clicked side.
        if (!world.getBlockState(pos).getOwner().getMaterial().isSolid()) {
            return false;
        }
        pos = pos.offset(side);
        if (!player.canPlayerEdit(pos, side, stack)) {
            return false;
        }
        if (!Blocks.STANDING_SIGN.canPlaceBlockAt(world, pos)) {
            return false;
        }
        // The client reports success without placing; only the server sets the block and consumes
        // the item.
        if (world.isRemote) {
            return true;
        }
        // Example: yaw 0 gives floor(8.0 + 0.5) = 8; yaw 170 gives floor(15.56 + 0.5) = 16, and
        // the mask wraps it to 0.
        if (side == Facing.UP) {
            // map the player's yaw onto one of 16 sign rotations
            int rotation = MathHelper.floor((double)((player.rotationYaw + 180.0f) * 16.0f / 360.0f) + 0.5) & 15;
            world.setBlockState(pos, Blocks.STANDING_SIGN.getBlockState().withValue(BlockStandingSign.ROTATION, rotation), 3);
        } else {
            // A side-face click places a wall sign facing the clicked side.
            world.setBlockState(pos, Blocks.WALL_SIGN.getBlockState().withValue(BlockLadder.FACING, side), 3);
        }
        --stack.count;
        TileEntity tileEntity = world.getTileEntity(pos);
        // The edit screen opens only when the stack's data did not fill the sign's tile entity.
        if (tileEntity instanceof TileEntitySign && !ItemTileEntityBlock.setTileEntityData(world, player, pos, stack)) {
            player.openSignEditor((TileEntitySign)tileEntity);
        }
        return true;
    }
}
