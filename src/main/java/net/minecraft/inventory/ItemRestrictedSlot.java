package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class ItemRestrictedSlot extends Slot
{
    public ItemRestrictedSlot(ItemInventory inv, int index, int xPos, int yPos)
    {
        super(inv, index, xPos, yPos);
    }

    /**
     * Check if the stack is a valid item for this slot: fuel or the special item.
     */
    @Override
    public boolean isItemValid(ItemStack stack)
    {
        // Accepts the stack when it is fuel or the special item; anything else is refused.
        return net.minecraft.tileentity.TileEntityFurnace.isItemFuel(stack) || isSpecialItem(stack);
    }

    /**
     * Returns the maximum stack size for a given stack (1 for the special item)
     */
    @Override
    public int getItemStackLimit(ItemStack stack)
    {
        // The special item is held one at a time here; every other stack keeps the inherited
        // limit.
        return isSpecialItem(stack) ? 1 : super.getItemStackLimit(stack);

    }

    /**
     * Return whether the stack holds the non-fuel item this slot also accepts.
     */
    public static boolean isSpecialItem(ItemStack itemstack)
    {
        // Null stacks and stacks without an item are never special.
        if (itemstack != null && itemstack.getItem() != null && itemstack.getItem() == net.minecraft.dispenser.Items.bucket)
        {
            return true;
        }
        return false;
    }
}
