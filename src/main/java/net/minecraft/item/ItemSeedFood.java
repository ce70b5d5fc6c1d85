package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.world.World;

public class ItemSeedFood extends ItemFood {
    private Block crop;
    private Block soil;

    public ItemSeedFood(int healAmount, float saturation, Block crop, Block soil) {
        super(healAmount, saturation, false);
        this.crop = crop;
        this.soil = soil;
    }

    @Override
    public boolean onItemUse(ItemStack stack, Player player, World world, BlockPos pos, Facing side, float hitX, float hitY, float hitZ) {
        // Only a click on a block's top face can plant, because the crop is placed in the space
        // above.
        if (side != Facing.UP) {
            return false;
        }
        // The edit check is for the space above the clicked block, where the crop will go.
        if (!player.canPlayerEdit(pos.offset(side), side, stack)) {
            return false;
        }
        // Planting needs the configured soil below and air above; otherwise nothing is placed and
        // the stack count is unchanged.
        if (world.getBlockState(pos).getOwner() == this.soil && world.isAirBlock(pos.up())) {
            world.setBlockState(pos.up(), this.crop.getBlockState());
            --stack.count;
            return true;
        }
        return false;
    }
}
