/*
 * Two tests of container slots. The first builds an enchanting table with ten bookshelves and
 * walks EnchantContainer through shift-clicks, enchanting the third offer, and closing. It checks
 * that lapis and the item go to their own slots, that a second item is refused, that the third
 * offer costs three levels and three lapis and reseeds the offers, and that closing empties the
 * table slot. The second checks the furnace fuel slot's filter and bucket limit, and that taking
 * smelted iron from FurnaceResultSlot counts the iron achievement.
 */
package net.minecraft.inventory;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.player.Player;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.world.World;

import org.junit.Test;

public class EnchantContainerTest {
    @Test
    public void shiftClickSendsLapisToItsSlotAndOneItemToTheTableThenEnchantingPaysLevelsAndLapis() {
        World world = new World(1L);
        BlockPos table = new BlockPos(0, 64, 0);
        world.setBlockState(table, Blocks.ENCHANTING_TABLE.getBlockState());
        // x runs from -2 to 2 at heights 64 and 65, giving two rows of five bookshelves at z = -2,
        // two blocks from the table.
        for (int x = -2; x <= 2; x++) {
            world.setBlockState(new BlockPos(x, 64, -2), Blocks.BOOKSHELF.getBlockState());
            world.setBlockState(new BlockPos(x, 65, -2), Blocks.BOOKSHELF.getBlockState());
        }
        Player player = new Player(world);
        player.setPosition(0.5D, 64.0D, 1.5D);
        // Thirty levels, so paying three for the third offer leaves 27.
        player.experienceLevel = 30;
        EnchantContainer container = new EnchantContainer(player.inventory, world, table);
        // Five blue dye, which getLapisAmount counts once it is in the lapis slot.
        player.inventory.mainInventory[0] = new ItemStack(Items.dye, 5, DyeColor.BLUE.getInvertedMeta());
        player.inventory.mainInventory[1] = new ItemStack(Items.diamondSword);
        player.inventory.mainInventory[2] = new ItemStack(Items.ironSword);

        // Slots 29 to 37 are the hotbar.
        container.transferStackInSlot(player, 29);
        // All five go to the lapis slot and hotbar slot 0 empties.
        assertEquals(5, container.getLapisAmount());
        assertNull(player.inventory.mainInventory[0]);
        // Container slot 30 is hotbar slot 1, the diamond sword.
        container.transferStackInSlot(player, 30);
        assertSame(Items.diamondSword, container.enchantInventory.getStack(0).getItem());
        assertNull("a second item finds the table slot taken", container.transferStackInSlot(player, 31));
        assertNotNull(player.inventory.mainInventory[2]);

        // Third offer must have a cost before it is chosen.
        assertTrue(container.enchantLevels[2] > 0);
        int seed = container.enchantSeed;
        // Choosing index 2 takes levels from 30 to 27 and lapis from 5 to 2.
        assertTrue(container.enchantItem(player, 2));
        assertTrue(container.enchantInventory.getStack(0).hasEnchantments());
        assertEquals("the third offer costs three levels", 27, player.experienceLevel);
        assertEquals("and three lapis", 2, container.getLapisAmount());
        assertNotEquals("the next offers get a new seed", seed, container.enchantSeed);
        // Offer 0 is refused now that the sword in the table is enchanted.
        assertFalse("an enchanted item is not offered again", container.enchantItem(player, 0));

        // Player stands next to the table, so the interaction check passes before closing.
        assertTrue(container.canInteractWith(player));
        container.onContainerClosed(player);
        assertNull("closing gives the item and lapis back", container.enchantInventory.getStack(0));
    }

    @Test
    public void furnaceFuelSlotTakesFuelAndOneBucketAndTheResultSlotTakesNothing() {
        InventoryBasic furnace = new InventoryBasic("container.furnace", false, 3);
        // Restricts slot 1 of the three-slot furnace inventory to fuel.
        ItemRestrictedSlot fuel = new ItemRestrictedSlot(furnace, 1, 56, 53);
        assertTrue(fuel.isItemValid(new ItemStack(Items.coal)));
        assertTrue(fuel.isItemValid(new ItemStack(Items.bucket)));
        assertFalse(fuel.isItemValid(new ItemStack(Items.diamond)));
        // A bucket is accepted as fuel but limited to one per slot; coal keeps the usual 64.
        assertEquals(1, fuel.getItemStackLimit(new ItemStack(Items.bucket)));
        assertEquals(64, fuel.getItemStackLimit(new ItemStack(Items.coal)));

        Player player = new Player(new World(1L));
        FurnaceResultSlot result = new FurnaceResultSlot(player, furnace, 2, 116, 35);
        assertFalse(result.isItemValid(new ItemStack(Items.ironIngot)));
        furnace.setStack(2, new ItemStack(Items.ironIngot, 4));
        // Asking for 10 of 4 ingots yields the 4 that are there.
        ItemStack taken = result.decrStackSize(10);
        // The achievement is counted by onPickupFromSlot, so it is called with the taken stack.
        result.onPickupFromSlot(player, taken);
        assertEquals(4, taken.count);
        assertEquals(1, player.getStat(net.minecraft.stats.AchievementList.acquireIron));
    }
}
