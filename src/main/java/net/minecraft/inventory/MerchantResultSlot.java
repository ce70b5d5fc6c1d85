package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class MerchantResultSlot extends Slot
{
    private final InventoryCraftingPlayer merchantInv;

    /** The Player whose trying to buy/sell stuff. */
    private net.minecraft.entity.player.Player player;

    /** The number of items taken that are still to be passed to ItemStack.onCrafting */
    private int tradeXp;
    private final net.minecraft.entity.Merchant merchant;

    public MerchantResultSlot(net.minecraft.entity.player.Player player, net.minecraft.entity.Merchant merchant, InventoryCraftingPlayer inv, int index, int xPos, int yPos)
    {
        super(inv, index, xPos, yPos);
        this.player = player;
        this.merchant = merchant;
        this.merchantInv = inv;
    }

    /**
     * Check if the stack is a valid item for this slot. Nothing may be placed here.
     */
    @Override
    public boolean isItemValid(ItemStack stack)
    {
        return false;
    }

    @Override
    public ItemStack decrStackSize(int amount)
    {
        if (this.hasStack())
        {
            // Counts only what can actually leave the slot, like a normal take.
            this.tradeXp += Math.min(amount, this.getStack().count);
        }

        return super.decrStackSize(amount);
    }

    @Override
    protected void onCrafting(ItemStack stack, int amount)
    {
        this.tradeXp += amount;
        this.onCrafting(stack);
    }

    @Override
    protected void onCrafting(ItemStack stack)
    {
        // Passes the pending count and clears it, so each take is counted once.
        stack.finishUsing(this.player.world, this.player, this.tradeXp);
        this.tradeXp = 0;
    }

    /**
     * Called when the player picks up an item from an inventory slot
     */
    @Override
    public void onPickupFromSlot(net.minecraft.entity.player.Player takingPlayer, ItemStack stack)
    {
        this.onCrafting(stack);
        // With no current recipe the inputs are left untouched.
        net.minecraft.merchant.MerchantRecipe merchantrecipe = this.merchantInv.getCurrentRecipe();

        if (merchantrecipe != null)
        {
            ItemStack itemstack = this.merchantInv.getStack(0);
            ItemStack itemstack1 = this.merchantInv.getStack(1);

            // Tries both slot orders so the payment may sit in either input slot.
            if (this.tryFulfillTrade(merchantrecipe, itemstack, itemstack1) || this.tryFulfillTrade(merchantrecipe, itemstack1, itemstack))
            {
                this.merchant.notifyTrade(merchantrecipe);
                takingPlayer.addStat(net.minecraft.stats.StatList.TRADES);

                // Stacks used up by the payment are cleared to null before being written back.
                if (itemstack != null && itemstack.count <= 0)
                {
                    itemstack = null;
                }

                if (itemstack1 != null && itemstack1.count <= 0)
                {
                    itemstack1 = null;
                }

                this.merchantInv.setStack(0, itemstack);
                this.merchantInv.setStack(1, itemstack1);
            }
        }
    }

    /**
     * Deducts the recipe's costs when first matches the first item wanted and second matches the
     * second, or both the second wanted and second are absent. Only items are compared, not
     * counts; the caller clears any stack left at zero or below.
     */
    private boolean tryFulfillTrade(net.minecraft.merchant.MerchantRecipe recipe, ItemStack first, ItemStack second)
    {
        ItemStack itemstack = recipe.getItemToBuy();
        ItemStack itemstack1 = recipe.getSecondItemToBuy();

        if (first != null && first.getItem() == itemstack.getItem())
        {
            if (itemstack1 != null && second != null && itemstack1.getItem() == second.getItem())
            {
                first.count -= itemstack.count;
                second.count -= itemstack1.count;
                return true;
            }

            // One-item recipe: succeeds only when the other input is empty too.
            if (itemstack1 == null && second == null)
            {
                first.count -= itemstack.count;
                return true;
            }
        }

        return false;
    }
}
