// Stand-in for the game's item frame (a hanging frame showing one item stack); only the members the first commit calls.
package net.minecraft.entity.painting;

import net.minecraft.entity.Entity;
import net.minecraft.entity.HangingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class ItemFrame extends HangingEntity
{
    private ItemStack displayedItem;

    public ItemFrame(World world, BlockPos pos)
    {
        super(world, pos);
    }

    public ItemStack getDisplayedItem()
    {
        return this.displayedItem;
    }

    public void setDisplayedItem(ItemStack stack)
    {
        this.displayedItem = stack;
    }

    @Override
    public int getWidthPixels()
    {
        return 12;
    }

    @Override
    public int getHeightPixels()
    {
        return 12;
    }

    /** Drops the item it showed. */
    @Override
    public void onBroken(Entity brokenEntity)
    {
        if (this.displayedItem != null)
        {
            this.entityDropItem(this.displayedItem.copy(), 0.0F);
        }
    }
}
