/*
 * Drives the client through launcher commands to open real containers and click their slots. The
 * screens are a villager's trade screen for its first offer and, after "trade 1", for its second;
 * an enchanting table beside bookshelves; and a furnace that smelts iron ore over SMELT_TICKS
 * ticks. Each test starts at one spot with an empty inventory and cursor. Afterwards escape is
 * pressed and every loaded entity except the player is removed. Tests that place blocks set them
 * back to air at the end.
 */
package net.minecraft.inventory;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.crafting.SmeltingRecipes;
import net.minecraft.dispenser.Blocks;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.passive.Villager;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.merchant.MerchantRecipe;
import net.minecraft.resources.BlockPos;
import net.minecraft.tileentity.TileEntityFurnace;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The containers a block or a mob opens from the launcher, their slots clicked through `slot click`. */
public class OpenedContainersTest extends GameTestBase {
	@Before
	public void emptyHands() {
		// Every test starts here; the spawn, use and block positions below lie a few blocks from
		// this point.
		launcher.run("tp 0.5 64 0.5");
		mc.player.inventory.clear();
		// Cursor stack is cleared too, since slot clicks pick stacks up onto it and put them down
		// from it.
		mc.player.inventory.setItemStack(null);
	}

	@After
	public void close() {
		launcher.run("key escape");
		// Removes spawned mobs so that the next test, which takes the last loaded entity as its
		// villager, finds its own spawn.
		mc.world.loadedEntityList.removeIf(entity -> entity != mc.player);
	}

	@Test
	public void aVillagersTradeGivesItsOfferForItsPriceAndClosingEndsIt() {
		launcher.run("spawn 0.5 64 1.5 villager");
		// The newly spawned villager is the last entry of the loaded entity list.
		Villager villager = (Villager) mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
		launcher.run("hold none 0");
		launcher.run("interact");
		assertTrue(mc.player.openContainer instanceof ContainerMerchant);
		assertSame(mc.player, villager.getCustomer());
		MerchantRecipe offer = villager.getOffers(mc.player).get(0);
		mc.player.inventory.mainInventory[0] = offer.getItemToBuy().copy();
		// The second price item may be absent, leaving hotbar slot 1 empty.
		mc.player.inventory.mainInventory[1] = offer.getSecondItemToBuy() == null ? null : offer.getSecondItemToBuy().copy();
		// The hotbar's slots 0 and 1 (the container's 30 and 31) into the payment slots, the result into hotbar slot 8.
		for (String click : new String[] { "30", "0", "31", "1", "2", "38" }) {
			// Each pair of clicks picks a stack up onto the cursor and puts it down in the target
			// slot; 38 is hotbar slot 8, 30 + 8.
			launcher.run("slot click " + click);
		}
		assertSame(offer.getItemToSell().getItem(), mc.player.inventory.mainInventory[8].getItem());
		// Payment slot 0 is empty once the price has been taken.
		assertNull("the price is paid", mc.player.openContainer.getSlot(0).getStack());
		launcher.run("key escape");
		// Escape closes the screen, and the villager no longer has a customer.
		assertNull(villager.getCustomer());
	}

	@Test
	public void aVillagersSecondOfferIsBoughtOnceTradeChoosesIt() {
		launcher.run("spawn 0.5 64 1.5 villager");
		Villager villager = (Villager) mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
		launcher.run("interact");
		MerchantRecipe offer = villager.getOffers(mc.player).get(1);
		mc.player.inventory.mainInventory[0] = offer.getItemToBuy().copy();
		mc.player.inventory.mainInventory[1] = offer.getSecondItemToBuy() == null ? null : offer.getSecondItemToBuy().copy();
		// Selects the second offer before the payment is clicked in.
		launcher.run("trade 1");
		for (String click : new String[] { "30", "0", "31", "1", "2", "38" }) {
			launcher.run("slot click " + click);
		}
		assertSame(offer.getItemToSell().getItem(), mc.player.inventory.mainInventory[8].getItem());
	}

	@Test
	public void anEnchantingTableEnchantsTheItemForLevelsAndLapis() {
		BlockPos table = new BlockPos(-3, 64, 2);
		mc.world.setBlockState(table, Blocks.ENCHANTING_TABLE.getBlockState());
		for (int i = 0; i < 10; i++) { // two rows of bookshelves two blocks off: the third offer asks 20 levels or more
			// i % 5 - 2 runs x from -2 to 2 and i / 5 picks the row, so i = 7 places a shelf at
			// the table plus (0, 1, -2).
			mc.world.setBlockState(table.add(i % 5 - 2, i / 5, -2), Blocks.BOOKSHELF.getBlockState());
		}
		launcher.run("hold iron_sword 0");
		mc.player.inventory.mainInventory[1] = new ItemStack(Items.dye, 3, DyeColor.BLUE.getInvertedMeta());
		// Zeroed first so the level count after "xp 30" is known; the check below expects 30 - 3 =
		// 27.
		mc.player.experienceLevel = 0;
		launcher.run("xp 30");
		launcher.run("use -3 64 2");
		// The hotbar's slots 0 and 1 (the container's 29 and 30) into the item and lapis slots.
		for (String click : new String[] { "29", "0", "30", "1" }) {
			launcher.run("slot click " + click);
		}
		assertTrue(((EnchantContainer) mc.player.openContainer).enchantLevels[2] >= 20);
		launcher.run("enchant 2");
		assertTrue(mc.player.openContainer.getSlot(0).getStack().hasEnchantments());
		assertEquals("the third offer costs three levels", 27, mc.player.experienceLevel);
		// Three lapis were placed and all three are spent, so the slot is empty.
		assertNull("and three lapis", mc.player.openContainer.getSlot(1).getStack());
		// Removes the shelves with the same offsets that placed them.
		for (int i = 0; i < 10; i++) {
			mc.world.setBlockToAir(table.add(i % 5 - 2, i / 5, -2));
		}
		mc.world.setBlockToAir(table);
	}

	@Test
	public void aFurnaceSmeltsIronOreThroughTheSmeltingTableOverTicks() {
		BlockPos furnace = new BlockPos(-3, 64, -2);
		mc.world.setBlockState(furnace, Blocks.FURNACE.getBlockState());
		launcher.run("hold iron_ore 0");
		launcher.run("hold coal 1");
		launcher.run("use -3 64 -2");
		// The hotbar's slots 0 and 1 (the container's 30 and 31) into the input and fuel slots.
		for (String click : new String[] { "30", "0", "31", "1" }) {
			launcher.run("slot click " + click);
		}
		// One tick short of SMELT_TICKS the output is still empty, yet the coal has already left
		// the fuel slot to burn.
		launcher.run("tick " + (TileEntityFurnace.SMELT_TICKS - 1));
		assertNull(mc.player.openContainer.getSlot(2).getStack());
		assertNull("the coal is lit", mc.player.openContainer.getSlot(1).getStack());
		// The last tick finishes the smelt. Clicking slot 2 then slot 32 moves the result to
		// hotbar slot 2, which is 32 - 30.
		launcher.run("tick");
		launcher.run("slot click 2");
		launcher.run("slot click 32");
		// Expected item comes from the smelting table, so the test follows whatever iron ore
		// smelts into.
		assertSame(SmeltingRecipes.getInstance().getSmeltingResult(new ItemStack(Blocks.IRON_ORE)).getItem(), mc.player.inventory.mainInventory[2].getItem());
		assertNull(mc.player.openContainer.getSlot(0).getStack());
		mc.world.setBlockToAir(furnace);
	}
}
