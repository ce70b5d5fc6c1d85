package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.resources.MathHelper;

public class FurnaceResultSlot extends Slot
{
    /** The player that is using the GUI where this slot resides. */
    private net.minecraft.entity.player.Player player;

    /** The number of items that have been crafted so far. Gets passed to ItemStack.onCrafting after the player takes
     * something out of the furnace. */
    private int pendingXp;

    public FurnaceResultSlot(net.minecraft.entity.player.Player player, ItemInventory inv, int index, int xPos, int yPos)
    {
        super(inv, index, xPos, yPos);
        this.player = player;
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
            // Counts only what can actually leave the slot: asking for 10 from a stack of 4 adds
            // 4.
            this.pendingXp += Math.min(amount, this.getStack().count);
        }

        return super.decrStackSize(amount);
    }

    /**
     * Called when the player picks up an item from the furnace slot. Triggers the smelting achievements and calls
     * onCrafting().
     */
    @Override
    public void onPickupFromSlot(net.minecraft.entity.player.Player takingPlayer, ItemStack stack)
    {
        // Rewards run before the inherited take handling.
        this.onCrafting(stack);
        super.onPickupFromSlot(takingPlayer, stack);
    }

    @Override
    protected void onCrafting(ItemStack stack, int amount)
    {
        // Adds the amount straight to the pending count, then rewards at once, as a normal take
        // would.
        this.pendingXp += amount;
        this.onCrafting(stack);
    }

    @Override
    protected void onCrafting(ItemStack stack)
    {
        // Receives the full pending count before it is reset below.
        stack.finishUsing(this.player.world, this.player, this.pendingXp);

        // Orbs are spawned only where the world is not remote, but the count is reset on both
        // sides.
        if (!this.player.world.isRemote)
        {
            int i = this.pendingXp;
            float f = net.minecraft.crafting.SmeltingRecipes.getInstance().getExperience(stack);

            // Zero experience per item gives no orbs however many were taken; 1 or more keeps one
            // point per item.
            if (f == 0.0F)
            {
                i = 0;
            }
            else if (f < 1.0F)
            {
                // Example: 5 items at 0.35 gives 1.75, so j is 1, raised to 2 with a 75% chance.
                int j = MathHelper.floor((float)i * f);

                // round the fractional experience up at random
                if (j < MathHelper.ceil((float)i * f) && Math.random() < (double)((float)i * f - (float)j))
                {
                    ++j;
                }

                i = j;
            }

            // Splits the total across several orbs, each sized by getXpSplit, until nothing
            // remains.
            while (i > 0)
            {
                int k = net.minecraft.entity.painting.ExperienceOrb.getXpSplit(i);
                i -= k;
                this.player.world.spawnEntityInWorld(new net.minecraft.entity.painting.ExperienceOrb(this.player.world, this.player.posX, this.player.posY + 0.5D, this.player.posZ + 0.5D, k));
            }
        }

        // Reset so the next take counts from zero.
        this.pendingXp = 0;

        if (stack.getItem() == net.minecraft.dispenser.Items.ironIngot)
        {
            this.player.addStat(net.minecraft.stats.AchievementList.acquireIron);
        }

        if (stack.getItem() == net.minecraft.dispenser.Items.cookedFish)
        {
            this.player.addStat(net.minecraft.stats.AchievementList.cookFish);
        }
    }
}
