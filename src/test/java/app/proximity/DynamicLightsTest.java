package app.proximity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.client.settings.GameSettings.Options;
import net.minecraft.dispenser.Items;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.MagmaCube;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.BlockPos;

/**
 * Dynamic entity lights through the launcher: a burning entity spawned near the player lights the
 * place around it while it burns; what each kind of entity gives off; how the light is merged.
 */
public class DynamicLightsTest extends GameTestBase {

	@Test
	public void aBurningEntityLightsItsSurroundingsUntilItGoesOut() throws Exception {
		mc.displayGuiScreen(null);
		mc.gameSettings.setOptionValue(Options.DYNAMIC_LIGHTS, 2 - mc.gameSettings.getOptionValue(Options.DYNAMIC_LIGHTS));
		BlockPos here = new BlockPos(0, 64, 0);
		launcher.frame();
		assertEquals(0.0D, ProximityManager.getProximityLight(here), 0.0D);

		launcher.run("spawn 3.5 64 0.5 burning");
		Entity burning = mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
		Thread.sleep(60);
		launcher.frame();
		assertEquals(1, ProximityManager.trackerCount());
		// The light's centre is the entity's block corner at eye height: full light there, falling off
		// linearly to none at 7.5 blocks, so 3.2 blocks away (at the player) gives about 8.6.
		assertEquals(15.0D, ProximityManager.getProximityLight(here.add(3, 1, 0)), 0.5D);
		assertEquals(8.6D, ProximityManager.getProximityLight(here), 0.2D);
		assertEquals(0.0D, ProximityManager.getProximityLight(here.add(20, 0, 0)), 0.0D);
		// The add-on raises the block light byte only where that makes it brighter.
		assertTrue((ProximityManager.lightAtPos(here, 0x00F00000) & 255) > 128);
		assertEquals(0x00F000F0, ProximityManager.lightAtPos(here, 0x00F000F0));

		burning.fire = 0;
		Thread.sleep(60);
		launcher.frame();
		assertEquals(0, ProximityManager.trackerCount());
		assertEquals(0.0D, ProximityManager.getProximityLight(here), 0.0D);
		mc.world.loadedEntityList.remove(burning);
		mc.gameSettings.setOptionValue(Options.DYNAMIC_LIGHTS, 3 - mc.gameSettings.getOptionValue(Options.DYNAMIC_LIGHTS));
	}

	/** Dynamic Lights set to Fancy, the player holding a torch, a frame drawn: the player's spot. */
	private static BlockPos holdATorchWithFancyLights() throws Exception {
		mc.gameSettings.setOptionValue(Options.DYNAMIC_LIGHTS, 2 - mc.gameSettings.getOptionValue(Options.DYNAMIC_LIGHTS));
		// The start puts the player in the world's entity list; tests that empty the list take it out.
		if (!mc.world.loadedEntityList.contains(mc.player)) mc.world.loadedEntityList.add(mc.player);
		BlockPos here = new BlockPos(mc.player.posX, mc.player.posY, mc.player.posZ);
		launcher.run("hold torch");
		Thread.sleep(60);
		launcher.frame();
		return here;
	}

	@Test
	public void aHeldTorchAndADroppedOneLightTheirSpots() throws Exception {
		BlockPos here = holdATorchWithFancyLights();
		assertTrue(ProximityManager.getProximityLight(here) > 10.0D);

		// Dropped 10 blocks away, beyond the light's reach of 7.5: its own spot is lit, the player's no longer.
		launcher.run("hold nothing");
		launcher.run("spawn " + (here.getX() + 10.5D) + " " + here.getY() + " " + (here.getZ() + 0.5D) + " torch");
		Entity dropped = mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
		Thread.sleep(60);
		launcher.frame();
		assertEquals(0.0D, ProximityManager.getProximityLight(here), 0.0D);
		assertTrue(ProximityManager.getProximityLight(here.add(10, 0, 0)) > 10.0D);
		mc.world.loadedEntityList.remove(dropped);
		ProximityManager.onEntityRemoved(dropped, mc.renderGlobal);
		mc.gameSettings.setOptionValue(Options.DYNAMIC_LIGHTS, 3 - mc.gameSettings.getOptionValue(Options.DYNAMIC_LIGHTS));
	}

	@Test
	public void dynamicLightsSwitchedOffOnTheQualityScreenGoOutAtOnce() throws Exception {
		BlockPos here = holdATorchWithFancyLights();
		mc.displayGuiScreen(null);
		launcher.run("menu quality");
		launcher.run("click 60 198"); // Dynamic Lights (the 17th option, at 58, 196): Fancy to OFF
		launcher.run("click 213 225"); // Done
		launcher.run("hold nothing");
		launcher.frame();
		assertEquals(0.0D, ProximityManager.getProximityLight(here), 0.0D);
	}

	@Test
	public void entitiesGiveOffTheLightOfWhatTheyAreAndHold() {
		LivingBase holder = new LivingBase(mc.world);
		assertEquals(0, ProximityManager.getEntityLight(holder));
		holder.setCurrentItemOrArmor(0, new ItemStack(Items.lavaBucket));
		assertEquals(15, ProximityManager.getEntityLight(holder));
		holder.setCurrentItemOrArmor(0, new ItemStack(Items.blazeRod));
		holder.setCurrentItemOrArmor(4, new ItemStack(Items.netherStar));
		assertEquals(10, ProximityManager.getEntityLight(holder));
		holder.setCurrentItemOrArmor(0, null);
		assertEquals(7, ProximityManager.getEntityLight(holder));

		assertEquals(8, ProximityManager.getEntityLight(new EntityItem(mc.world, 0, 64, 0, new ItemStack(Items.glowstoneDust))));
		MagmaCube cube = new MagmaCube(mc.world);
		assertEquals(8, ProximityManager.getEntityLight(cube));
		cube.squishFactor = 0.8F;
		assertEquals(13, ProximityManager.getEntityLight(cube));

		mc.player.fire = 100;
		assertEquals(15, ProximityManager.getEntityLight(mc.player));
		GameAccess.viewEntityLight = false;
		assertEquals(0, ProximityManager.getEntityLight(mc.player));
		GameAccess.viewEntityLight = true;
		mc.player.fire = 0;
	}
}
