package net.minecraft.entity.passive;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.player.Player;
import net.minecraft.merchant.MerchantRecipeList;
import net.minecraft.resources.ListComponent;
import net.minecraft.world.World;

import org.junit.Test;

public class VillagerTest {
    private final World world = new World(1L);

    @Test
    public void aLibrarianOffersItsFirstTierAndUnlocksTheNextAfterATrade() {
        Villager librarian = new Villager(this.world, 1);
        Player customer = new Player(this.world);
        MerchantRecipeList offers = librarian.getOffers(customer);
        // The librarian's only career opens with paper for an emerald and an enchanted book.
        assertEquals(2, offers.size());
        assertSame(Items.paper, offers.get(0).getItemToBuy().getItem());
        assertSame(Items.enchantedBook, offers.get(1).getItemToSell().getItem());
        assertEquals("entity.Villager.librarian", ((ListComponent) librarian.getDisplayName()).getFormat());

        // The first use of an offer restocks 40 ticks later, and the restock opens the next tier.
        librarian.notifyTrade(offers.get(0));
        for (int tick = 0; tick < 39; tick++) {
            librarian.updateAI();
        }
        assertEquals(2, offers.size());
        librarian.updateAI();
        assertEquals(5, offers.size());
        assertSame(Items.compass, offers.get(3).getItemToSell().getItem());
    }
}
