/*
 * Places an armor stand on the top of block (10, 63, -10) through the launcher and checks where
 * the entity lands and how many items are spent. With two held, the first use adds one entity
 * centred at x 10.5 on the top surface at y 64 and spends one item. A second use on the same spot
 * adds nothing and spends nothing, and so does a click on the bottom face.
 */
package net.minecraft.item;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.painting.EntityHanging;
import org.junit.Test;

public class StandingEntityItemTest extends GameTestBase {
	@Test
	public void standIsPlacedOnTheClickedTopUnlessSomethingStandsThere() {
		int entities = mc.world.loadedEntityList.size();
		launcher.run("hold armor_stand 5");
		mc.player.getHeldItem().count = 2;
		launcher.run("use 10 63 -10");
		// The new stand is appended after the entities that existed before, so its index is the
		// old count.
		Entity stand = mc.world.loadedEntityList.get(entities);
		assertTrue(stand instanceof EntityHanging);
		assertEquals(10.5D, stand.posX, 1.0E-6D);
		assertEquals(64.0D, stand.posY, 1.0E-6D);
		assertEquals(1, mc.player.getHeldItem().count);
		launcher.run("use 10 63 -10");
		assertEquals(entities + 1, mc.world.loadedEntityList.size());
		assertEquals(1, mc.player.getHeldItem().count);
		// Not on a bottom face.
		launcher.run("use 10 63 -10 down");
		assertEquals(1, mc.player.getHeldItem().count);
		// Removes the stand from the shared world.
		mc.world.loadedEntityList.clear();
	}
}
