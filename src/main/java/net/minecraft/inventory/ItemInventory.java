/*
 * Defines a slot-indexed store of item stacks that containers read and write by index, with
 * per-player open and close hooks, a usability check and int properties.
 */
package net.minecraft.inventory;

import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.world.Resolvable;

public interface ItemInventory extends Resolvable {

    int getSize();

    ItemStack getStack(int i);

    ItemStack getStackAt(int i, int j);

    ItemStack removeStackFromSlot(int i);

    void setStack(int i, ItemStack itemstack);

    int getChangeCount();

    void markDirty();

    boolean isUsableByPlayer(Player player);

    void openInventory(Player player);

    void closeInventory(Player player);

    boolean isValidForSlot(int i, ItemStack itemstack);

    int getProperty(int i);

    void setProperty(int i, int j);

    int getOpenCount();

    void clear();
}
