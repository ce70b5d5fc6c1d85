package net.minecraft.block;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import app.client.GameTestBase;
import net.minecraft.dispenser.Blocks;
import net.minecraft.inventory.CraftingTableContainer;
import net.minecraft.resources.BlockPos;
import net.minecraft.stats.StatList;
import net.minecraft.util.FoodStats;
import org.junit.Test;

public class CakeAndCraftingTableTest extends GameTestBase {
	@Test
	public void aHungryPlayerEatsTheCakeASliceAtATimeAndAFullOneNot() throws Exception {
		BlockPos cake = new BlockPos(-8, 64, -14);
		mc.world.setBlockState(cake, Blocks.CAKE.getBlockState());
		launcher.run("hold stick 7");
		launcher.run("use -8 64 -14");
		assertEquals("a full player leaves it whole", 0, mc.world.getBlockState(cake).getSortKey(CakeBlock.BITES));
		// Hunger: the food level set low (no code of the game lowers it here).
		Field food = FoodStats.class.getDeclaredField("foodLevel");
		food.setAccessible(true);
		food.setInt(mc.player.getFoodStats(), 0);
		int eaten = mc.player.getStat(StatList.CAKE_SLICES_EATEN);
		launcher.run("use -8 64 -14");
		assertEquals(1, mc.world.getBlockState(cake).getSortKey(CakeBlock.BITES));
		assertEquals(2, mc.player.getFoodStats().getFoodLevel());
		assertEquals(12, Blocks.CAKE.getComparatorInputOverride(mc.world, cake));
		for (int i = 0; i < 6; i++) {
			launcher.run("use -8 64 -14");
		}
		assertTrue("the seventh slice takes the cake away", mc.world.isAirBlock(cake));
		assertEquals(eaten + 7, mc.player.getStat(StatList.CAKE_SLICES_EATEN));
		food.setInt(mc.player.getFoodStats(), 20);
	}

	@Test
	public void craftingTableOpensItsGridWhileItStandsNearby() {
		BlockPos table = new BlockPos(2, 64, 3);
		mc.world.setBlockState(table, Blocks.CRAFTING_TABLE.getBlockState());
		launcher.run("use 2 64 3");
		assertTrue(mc.player.openContainer instanceof CraftingTableContainer);
		assertTrue(mc.player.openContainer.canInteractWith(mc.player));
		mc.world.setBlockToAir(table);
		assertFalse(mc.player.openContainer.canInteractWith(mc.player));
		mc.player.openContainer = mc.player.inventoryContainer;
	}
}
