// Stand-in for the game's chest minecart (a cart carrying 27 slots of items); only the members the first commit calls.
package net.minecraft.entity.painting;

import net.minecraft.entity.player.Player;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.ItemInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.Component;
import net.minecraft.world.World;

/**
 * Hands its inventory calls to a 27-slot basic inventory; unlike the game's chest minecart,
 * hasCustomName here always gives false, even for a named cart.
 */
public class MinecartChest extends Minecart implements ItemInventory
{
    private final InventoryBasic items = new InventoryBasic("container.minecart", false, 27);

    public MinecartChest(World world, double x, double y, double z)
    {
        super(world, x, y, z);
    }

    public MinecartType getMinecartType() { return MinecartType.CHEST; }

    public int getSize() { return this.items.getSize(); }
    public ItemStack getStack(int index) { return this.items.getStack(index); }
    public ItemStack getStackAt(int index, int count) { return this.items.getStackAt(index, count); }
    public ItemStack removeStackFromSlot(int index) { return this.items.removeStackFromSlot(index); }
    public void setStack(int index, ItemStack stack) { this.items.setStack(index, stack); }
    public int getChangeCount() { return this.items.getChangeCount(); }
    public void markDirty() { this.items.markDirty(); }
    public boolean isUsableByPlayer(Player player) { return !this.isDead && player.getDistanceSqToEntity(this) <= 64.0D; }
    public void openInventory(Player player) { }
    public void closeInventory(Player player) { }
    public boolean isValidForSlot(int index, ItemStack stack) { return true; }
    public int getProperty(int id) { return 0; }
    public void setProperty(int id, int value) { }
    public int getOpenCount() { return 0; }
    public void clear() { this.items.clear(); }
    public String getName() { return this.items.getName(); }
    public boolean hasCustomName() { return false; }
    public Component getDisplayName() { return this.items.getDisplayName(); }
}
