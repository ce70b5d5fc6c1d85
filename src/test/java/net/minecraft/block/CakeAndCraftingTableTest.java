/*
 * Drives the client player through launcher commands to eat a cake one slice at a time and to
 * craft at a crafting table, checking block state, food, stats and containers. Each test puts back
 * what it changed on the player: food is set to 20 after the cake, and hotbar slot 4 is emptied
 * after crafting.
 */
package net.minecraft.block;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.dispenser.Blocks;
import net.minecraft.inventory.CraftingTableContainer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;
import net.minecraft.stats.StatList;
import org.junit.Test;

public class CakeAndCraftingTableTest extends GameTestBase {
	@Test
	public void aHungryPlayerEatsTheCakeASliceAtATimeAndAFullOneNot() {
		BlockPos cake = new BlockPos(-8, 64, -14);
		mc.world.setBlockState(cake, Blocks.CAKE.getBlockState());
		// A full player holding a stick uses the cake and leaves BITES at 0.
		launcher.run("hold stick 7");
		launcher.run("use -8 64 -14");
		assertEquals("a full player leaves it whole", 0, mc.world.getBlockState(cake).getSortKey(CakeBlock.BITES));
		// Food 2 makes the player hungry; the stat is read first, so the later check counts only
		// this test's slices.
		launcher.run("food 2");
		int eaten = mc.player.getStat(StatList.CAKE_SLICES_EATEN);
		// One slice: BITES becomes 1, food goes from 2 to 4, and the comparator reads 12.
		launcher.run("use -8 64 -14");
		assertEquals(1, mc.world.getBlockState(cake).getSortKey(CakeBlock.BITES));
		assertEquals(4, mc.player.getFoodStats().getFoodLevel());
		assertEquals(12, Blocks.CAKE.getComparatorInputOverride(mc.world, cake));
		// Six more uses make seven slices in all, and the seventh leaves air.
		for (int i = 0; i < 6; i++) {
			launcher.run("use -8 64 -14");
		}
		assertTrue("the seventh slice takes the cake away", mc.world.isAirBlock(cake));
		assertEquals(eaten + 7, mc.player.getStat(StatList.CAKE_SLICES_EATEN));
		launcher.run("food 20");
	}

	@Test
	public void craftingTableGridOfFourPlanksGivesTheTreesRecipeIntoTheInventory() {
		BlockPos table = new BlockPos(2, 64, 3);
		mc.world.setBlockState(table, Blocks.CRAFTING_TABLE.getBlockState());
		// Planks of metadata 0 to 3 go into hotbar slots 0 to 3.
		for (int i = 0; i < 4; i++) {
			launcher.run("hold planks " + i);
		}
		launcher.run("use 2 64 3");
		assertTrue(mc.player.openContainer instanceof CraftingTableContainer);
		// The hotbar's slots 0-3 (the container's 37-40) into the grid's top left 2x2 (1, 2, 4, 5).
		for (int i = 0; i < 4; i++) {
			launcher.run("slot click " + (37 + i));
			launcher.run("slot click " + (i < 2 ? 1 + i : 2 + i));
		}
		// The test expects the wooden door item in the result slot 0.
		ItemStack made = mc.player.openContainer.getSlot(0).getStack();
		assertSame(Item.getItemFromBlock(Blocks.WOODEN_DOOR), made.getItem());
		// Clicking the result picks it up, and clicking container slot 41, hotbar slot 4, puts it
		// down there.
		launcher.run("slot click 0");
		launcher.run("slot click 41");
		assertSame(made.getItem(), mc.player.inventory.mainInventory[4].getItem());
		assertNull("the planks are used up", mc.player.openContainer.getSlot(1).getStack());
		assertTrue(mc.player.openContainer.canInteractWith(mc.player));
		// Removing the table makes canInteractWith false; escape then returns to the inventory
		// container.
		mc.world.setBlockToAir(table);
		assertFalse(mc.player.openContainer.canInteractWith(mc.player));
		launcher.run("key escape");
		assertSame(mc.player.inventoryContainer, mc.player.openContainer);
		launcher.run("hold none 4");
	}
}
