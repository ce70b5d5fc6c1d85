/*
 * Checks that shift-clicking a chest stack in ChestLikeContainer fills the player's inventory from
 * the hotbar end. The partial stack in slot 8 is topped up first and the remainder goes to slot 7.
 */
package net.minecraft.inventory;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Test;

public class ChestContainerTest {
    @Test
    public void shiftClickMovesAChestStackIntoThePlayerInventoryFromTheHotbarEnd() {
        Player player = new Player(new World());
        InventoryBasic playerInventory = new InventoryBasic("container.inventory", false, 36);
        InventoryBasic chest = new InventoryBasic("container.chest", false, 27);
        chest.setStack(0, new ItemStack(Items.book, 10));
        playerInventory.setStack(8, new ItemStack(Items.book, 60));
        ChestLikeContainer container = new ChestLikeContainer(playerInventory, chest, player);

        ItemStack moved = container.transferStackInSlot(player, 0);

        // Returned stack reports all ten books moved, even though they were split over two slots.
        assertEquals(10, moved.count);
        assertNull(chest.getStack(0));
        // The last hotbar slot is topped up to the stack limit, the rest goes to the next free slot.
        assertEquals(64, playerInventory.getStack(8).count);
        // Of the 10 books, 4 raise slot 8 from 60 to 64 and the other 6 land in slot 7.
        assertEquals(6, playerInventory.getStack(7).count);
    }
}
