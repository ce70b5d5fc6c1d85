package app.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;

public class ContainerClickerTest extends GameTestBase {

	@Before
	public void emptyInventory() {
		mc.player.inventory.clear();
		mc.player.inventory.setItemStack(null);
	}

	@Test
	public void rightClickTakesHalfOntoTheCursorAndLeftClickPutsItDown() {
		mc.player.inventory.mainInventory[20] = new ItemStack(Items.apple, 7);
		launcher.run("slot click 20 1");
		assertEquals(3, mc.player.inventory.mainInventory[20].count);
		assertEquals(4, mc.player.inventory.getItemStack().count);
		launcher.run("slot click 21 0");
		assertEquals(4, mc.player.inventory.mainInventory[21].count);
		assertNull(mc.player.inventory.getItemStack());
	}

	@Test
	public void dropThrowsTheWholeStackOut() {
		mc.player.inventory.mainInventory[12] = new ItemStack(Items.arrow, 16);
		launcher.run("slot drop 12");
		assertNull(mc.player.inventory.mainInventory[12]);
		EntityItem thrown = null;
		for (Entity entity : mc.world.loadedEntityList) {
			if (entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().getItem() == Items.arrow) thrown = (EntityItem) entity;
		}
		assertEquals(16, thrown.getEntityItem().count);
	}

	@Test
	public void swapExchangesTheSlotWithTheHotbarSlot() {
		mc.player.inventory.mainInventory[30] = new ItemStack(Items.stick, 2);
		mc.player.inventory.mainInventory[4] = new ItemStack(Items.apple, 1);
		launcher.run("slot swap 30 4");
		assertEquals(Items.apple, mc.player.inventory.mainInventory[30].getItem());
		assertEquals(Items.stick, mc.player.inventory.mainInventory[4].getItem());
	}
}
