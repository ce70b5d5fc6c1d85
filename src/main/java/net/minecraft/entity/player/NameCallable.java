package net.minecraft.entity.player;

import java.util.concurrent.Callable;

import net.minecraft.item.ItemStack;

/**
 * Yields the stack's display name only when call() runs, not when the callable is built.
 */
class NameCallable implements Callable
{
    final PlayerInventory inventory;

    private final ItemStack source;

    NameCallable(PlayerInventory inventory, ItemStack source)
    {
        this.inventory = inventory;
        this.source = source;
    }

    public String getName()
    {
        return this.source.getDisplayName();
    }

    @Override
    public Object call()
    {
        return getName();
    }
}
