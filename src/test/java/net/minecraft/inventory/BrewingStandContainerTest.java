/*
 * Checks shift-click routing in BrewingStandContainer over a four-slot stand inventory. Glass
 * bottles from the hotbar land in stand slot 0 rather than ingredient slot 3. Taking a potion out
 * of slot 2 moves it to the player and counts the potion achievement once.
 */
package net.minecraft.inventory;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.AchievementList;
import net.minecraft.world.World;

import org.junit.Test;

public class BrewingStandContainerTest {
    @Test
    public void shiftClickedBottlesGoToABottleSlotAndBrewedPotionsCount() {
        Player player = new Player(new World());
        InventoryBasic stand = new InventoryBasic("container.brewing", false, 4);
        player.inventory.mainInventory[0] = new ItemStack(Items.glassBottle, 2);
        BrewingStandContainer container = new BrewingStandContainer(player.inventory, stand);

        // Hotbar slot 0 is container slot 31; bottles go to the first bottle slot, not the
        // ingredient slot.
        assertNotNull(container.transferStackInSlot(player, 31));
        // Both bottles go into slot 0 together, emptying the hotbar slot.
        assertEquals(2, stand.getStack(0).count);
        assertNull(stand.getStack(3));
        assertNull(player.inventory.mainInventory[0]);

        // Potion with metadata 16 in stand slot 2, which the shift-click below reaches as
        // container slot 2.
        stand.setStack(2, new ItemStack(Items.potion, 1, 16));
        assertNotNull(container.transferStackInSlot(player, 2));
        assertEquals(1, player.getStat(AchievementList.potionAchievement));
        assertNull(stand.getStack(2));
    }
}
