/*
 * Checks how InventoryCraftingPlayer picks a merchant offer. With the recipe index at 1 and a book
 * and five emeralds in the two input slots, in the reverse of the offer's order, it finds the
 * second offer and shows shears in output slot 2. Dropping the emeralds below the price of three
 * clears both the current recipe and the output.
 */
package net.minecraft.inventory;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.VillagerMerchant;
import net.minecraft.entity.player.Player;
import net.minecraft.item.ItemStack;
import net.minecraft.merchant.MerchantRecipe;
import net.minecraft.merchant.MerchantRecipeList;
import net.minecraft.world.World;

import org.junit.Test;

public class MerchantInventoryTest {
    @Test
    public void findsTheOfferForItsInputsInEitherOrder() {
        Player player = new Player(new World());
        VillagerMerchant merchant = new VillagerMerchant(player, null);
        MerchantRecipeList offers = new MerchantRecipeList();
        // Offer 0 takes ten books for an emerald; offer 1 takes three emeralds and a book for
        // shears.
        offers.add(new MerchantRecipe(new ItemStack(Items.book, 10), new ItemStack(Items.emerald)));
        offers.add(new MerchantRecipe(new ItemStack(Items.emerald, 3), new ItemStack(Items.book), new ItemStack(Items.shears)));
        merchant.setOffers(offers);
        InventoryCraftingPlayer inventory = new InventoryCraftingPlayer(player, merchant);
        // Index 1 points at the emerald-and-book offer.
        inventory.setCurrentRecipeIndex(1);

        inventory.setStack(0, new ItemStack(Items.book, 1));
        inventory.setStack(1, new ItemStack(Items.emerald, 5));
        assertSame(offers.get(1), inventory.getCurrentRecipe());
        assertSame(Items.shears, inventory.getStack(2).getItem());

        // Too few emeralds for the price: no offer, no output.
        inventory.setStack(1, new ItemStack(Items.emerald, 2));
        assertNull(inventory.getCurrentRecipe());
        assertNull(inventory.getStack(2));
    }
}
