/*
 * Throws a snowball and then eggs with onItemRightClick while the player looks level along yaw 0.
 * It checks that the snowball spawns a projectile moving along +z, and that each throw spends one
 * item unless the player's instabuild ability is on.
 */
package net.minecraft.item;

import static org.junit.Assert.*;

import app.client.GameTestBase;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.painting.TeleportProjectile;
import net.minecraft.entity.projectile.EntitySnowball;
import org.junit.Test;

public class ThrownItemTest extends GameTestBase {
	@Test
	public void snowballsAndEggsAreThrownTheWayThePlayerLooksOneAThrow() {
		// Emptying the entity list first makes the thrown entities land at indexes 0 and 1.
		mc.world.loadedEntityList.clear();
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		ItemStack snowballs = new ItemStack(Items.snowball, 2);
		snowballs.onItemRightClick(mc.world, mc.player);
		assertEquals(1, snowballs.count);
		EntitySnowball snowball = (EntitySnowball) mc.world.loadedEntityList.get(0);
		// A motionZ above 1 shows the throw went along +z, the direction of yaw 0.
		assertTrue(snowball.motionZ > 1.0D);

		ItemStack eggs = new ItemStack(Items.egg, 2);
		mc.player.abilities.instabuild = true;
		eggs.onItemRightClick(mc.world, mc.player);
		mc.player.abilities.instabuild = false;
		// With instabuild on, the throw leaves the count at 2.
		assertEquals(2, eggs.count);
		eggs.onItemRightClick(mc.world, mc.player);
		assertEquals(1, eggs.count);
		// The entity after the snowball is a TeleportProjectile.
		assertTrue(mc.world.loadedEntityList.get(1) instanceof TeleportProjectile);
		mc.world.loadedEntityList.clear();
	}
}
