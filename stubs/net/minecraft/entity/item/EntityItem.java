// Stand-in for the game's EntityItem (an item stack lying in the world); only the members the first commit calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    private ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        super(world);
        this.setPosition(x, y, z);
        this.stack = stack;
    }

    /** Ticks before a player may pick the item up. */
    public int pickupDelay;

    public void setDefaultPickupDelay()
    {
        this.pickupDelay = 10;
    }

    public ItemStack getEntityItem()
    {
        return this.stack;
    }

    public void setEntityItem(ItemStack stack)
    {
        this.stack = stack;
    }
}
