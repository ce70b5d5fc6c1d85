/*
 * Checks MerchantResultSlot. It refuses any item put into it. Picking up its stack pays the offer
 * of three emeralds and a book out of the two input slots, even with the inputs in swapped order,
 * and adds one to the player's trade statistic.
 */
package net.minecraft.inventory;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.VillagerMerchant;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.merchant.MerchantRecipe;
import net.minecraft.merchant.MerchantRecipeList;
import net.minecraft.stats.StatList;
import net.minecraft.world.World;

import org.junit.Test;

public class MerchantResultSlotTest {
    @Test
    public void takingTheResultPaysFromBothInputsAndCountsTheTrade() {
        Player player = new Player(new World());
        VillagerMerchant merchant = new VillagerMerchant(player, null);
        MerchantRecipeList offers = new MerchantRecipeList();
        offers.add(new MerchantRecipe(new ItemStack(Items.emerald, 3), new ItemStack(Items.book), new ItemStack(Items.shears)));
        merchant.setOffers(offers);
        InventoryCraftingPlayer inventory = new InventoryCraftingPlayer(player, merchant);
        // Slot wraps index 2 of the merchant inventory, the output.
        MerchantResultSlot slot = new MerchantResultSlot(player, merchant, inventory, 2, 0, 0);
        // The inputs lie the other way round from the recipe's.
        inventory.setStack(0, new ItemStack(Items.book, 1));
        inventory.setStack(1, new ItemStack(Items.emerald, 5));

        assertFalse("nothing may be put in the result", slot.isItemValid(new ItemStack(Items.book)));
        // Pickup is handed the slot's own current stack, as taking it out would.
        slot.onPickupFromSlot(player, slot.getStack());

        assertNull("the only book was paid", inventory.getStack(0));
        // 5 - 3 = 2 emeralds remain after paying.
        assertEquals(2, inventory.getStack(1).count);
        assertEquals(1, player.getStat(StatList.TRADES));
    }
}
