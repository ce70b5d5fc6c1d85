/*
 * Builds one offer list from four trade kinds that all draw from a single Random, then checks each
 * offer's items and counts. It also checks that the same seed gives the same counts again. The
 * trades draw in a fixed order from one shared Random, so a change in how many numbers one trade
 * draws shifts the results of every trade after it.
 */
package net.minecraft.entity.passive;

import static org.junit.Assert.*;

import java.util.Random;

import net.minecraft.dispenser.Items;
import net.minecraft.merchant.MerchantRecipe;
import net.minecraft.merchant.MerchantRecipeList;

import org.junit.Test;

public class MerchantTradeTest {
    /**
     * The offers sit at indexes 0 to 3 in the order of these calls.
     */
    private static MerchantRecipeList offersFor(long seed) {
        MerchantRecipeList offers = new MerchantRecipeList();
        Random random = new Random(seed);
        // The villager buys 8 to 10 books and pays in emeralds.
        new ItemLootEntry(Items.book, new RandomRange(8, 10)).addMerchantRecipes(offers, random);
        // Both ends of the range are negative, so for example a draw of -3 means 1 emerald buys 3
        // shears.
        new ItemEmeraldTrade(Items.shears, new RandomRange(-3, -2)).addMerchantRecipes(offers, random);
        // Even with null as the last argument, the swap still asks for an emerald as a second
        // input and yields one shears.
        new TwoItemTrade(Items.book, new RandomRange(6, 6), Items.shears, null).addMerchantRecipes(offers, random);
        new EnchantedBookTrade().addMerchantRecipes(offers, random);
        return offers;
    }

    @Test
    public void eachTradeTypeAddsItsOfferForTheSeed() {
        MerchantRecipeList offers = offersFor(42L);
        assertEquals(4, offers.size());

        MerchantRecipe buysBooks = offers.get(0);
        assertSame(Items.book, buysBooks.getItemToBuy().getItem());
        assertTrue(buysBooks.getItemToBuy().count >= 8 && buysBooks.getItemToBuy().count <= 10);
        assertSame(Items.emerald, buysBooks.getItemToSell().getItem());

        // A negative count: one emerald buys several items.
        MerchantRecipe sellsShears = offers.get(1);
        assertEquals(1, sellsShears.getItemToBuy().count);
        assertSame(Items.shears, sellsShears.getItemToSell().getItem());
        assertTrue(sellsShears.getItemToSell().count >= 2 && sellsShears.getItemToSell().count <= 3);

        MerchantRecipe swap = offers.get(2);
        assertEquals(6, swap.getItemToBuy().count);
        assertSame(Items.emerald, swap.getSecondItemToBuy().getItem());
        assertEquals(1, swap.getItemToSell().count);

        MerchantRecipe book = offers.get(3);
        assertSame(Items.book, book.getItemToBuy().getItem());
        // The second input of the enchanted-book offer must be at most 64, a full stack.
        assertTrue(book.getSecondItemToBuy().count <= 64);
        assertSame(Items.enchantedBook, book.getItemToSell().getItem());

        // Rebuilding with seed 42 must give every count again, since the trades take all their
        // randomness from the Random passed in.
        MerchantRecipeList again = offersFor(42L);
        for (int i = 0; i < 4; i++) {
            assertEquals(offers.get(i).getItemToBuy().count, again.get(i).getItemToBuy().count);
            assertEquals(offers.get(i).getItemToSell().count, again.get(i).getItemToSell().count);
        }
    }
}
