// Stand-in for the game's inventory helper (drops an inventory's contents into the world).
package net.minecraft.inventory;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
    /** Drops every stack of the inventory at pos as an item entity. */
    public static void dropInventory(World world, BlockPos pos, ItemInventory inventory) {
        for (int i = 0; i < inventory.getSize(); ++i) {
            ItemStack stack = inventory.getStack(i);

            if (stack != null) {
                Block.spawnAsEntity(world, pos, stack);
            }
        }
    }
}
