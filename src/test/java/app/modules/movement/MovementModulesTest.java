package app.modules.movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

import app.client.ClientMain;
import app.client.GameTestBase;
import app.client.feature.Module;
import net.minecraft.network.dispatch.IIIIIlIlIIIllll.ai;
import net.minecraft.resources.Timer;
import ui.setting.impl.ModeSetting;

/**
 * The movement modules, toggled by their key and fed the launcher's ticks.
 */
public class MovementModulesTest extends GameTestBase {

	/** Binds the module to K and presses K. */
	static Module toggle(String name) {
		module(name).keyCode = Keyboard.KEY_K;
		ClientMain.dispatchKey(Keyboard.KEY_K);
		module(name).keyCode = 0;
		return module(name);
	}

	@After
	public void standStill() {
		for (Module module : ClientMain.instance.moduleManager.getEnabledModules()) {
			if (!module.getName().equals("HUD")) {
				module.setEnabled(false);
			}
		}
		launcher.run("unpress W");
		launcher.run("tp 0.5 64 0.5");
		launcher.run("tick 2");
	}

	@Test
	public void flightCreativeFliesAndDisablingLands() {
		toggle("Flight");
		launcher.run("tick");
		assertTrue(mc.player.abilities.flying && mc.player.abilities.mayfly);
		toggle("Flight");
		assertFalse(mc.player.abilities.flying || mc.player.abilities.mayfly);
	}

	@Test
	public void flightVanillaHoldsHeightAtTheSliderSpeed() {
		FlightModule flight = (FlightModule) module("Flight");
		flight.modeSetting.cycleForward();
		flight.speedSetting.setValue(2.0);
		launcher.run("tp 0.5 70 0.5");
		toggle("Flight");
		launcher.run("press W");
		launcher.run("tick");
		assertEquals(70.0, mc.player.posY, 1e-9);
		assertEquals(2.5, mc.player.posZ, 1e-9);
		flight.modeSetting.cycleBackward();
	}

	@Test
	public void sprintPressesTheSprintKeyWalkingForwardOnGround() {
		toggle("Sprint");
		launcher.run("tick");
		assertFalse(mc.gameSettings.keyBindSprint.pressed);
		launcher.run("press W");
		launcher.run("tick 2");
		assertTrue(mc.gameSettings.keyBindSprint.pressed && mc.player.isSprinting());
		toggle("Sprint");
		assertFalse(mc.gameSettings.keyBindSprint.pressed);
	}

	@Test
	public void speedSetsTheTimerAndHopsWhileMoving() {
		SpeedModule speed = (SpeedModule) module("Speed");
		speed.timerSetting.setValue(1.5);
		ModeSetting mode = SpeedModule.modeSetting;
		mode.cycleForward();
		toggle("Speed");
		launcher.run("press W");
		launcher.run("tick");
		assertEquals(1.5F, Timer.timerSpeed, 1e-6);
		assertTrue(mc.player.posY > 64.3);
		assertEquals(0.2873 * speed.speedSetting.getValue(), Math.hypot(mc.player.posX - mc.player.lastTickPosX, mc.player.posZ - mc.player.lastTickPosZ), 1e-6);
		toggle("Speed");
		assertEquals(1.0F, Timer.timerSpeed, 0.0F);
		mode.cycleBackward();
		speed.timerSetting.setValue(1.0);
	}

	@Test
	public void invMoveWalksInAChestAndSpoofHoldsTheCloseBack() {
		InvMoveModule invMove = (InvMoveModule) module("InvMove");
		launcher.run("open");
		launcher.run("press W");
		launcher.run("tick");
		assertFalse(mc.gameSettings.keyBindForward.pressed);
		toggle("InvMove");
		launcher.run("tick");
		assertTrue(mc.gameSettings.keyBindForward.pressed);
		int sent = mc.player.sendQueue.sentPackets.size();
		launcher.run("key ESCAPE");
		assertEquals(null, mc.currentScreen);
		assertEquals(sent, mc.player.sendQueue.sentPackets.size());
		invMove.modeSetting.cycleForward();
		launcher.run("open");
		launcher.run("key ESCAPE");
		assertTrue(mc.player.sendQueue.sentPackets.get(sent) instanceof ai);
		invMove.modeSetting.cycleBackward();
	}

	@Test
	public void strafeStopsTheMotionWithoutATarget() {
		toggle("Strafe");
		launcher.run("press W");
		launcher.run("tick");
		assertEquals(0.0, mc.player.motionZ, 0.0);
	}

	@Test
	public void strafeKeepsMovingWhileTargetStrafeHasKillAurasTargetInRange() {
		toggle("Strafe");
		toggle("TargetStrafe");
		toggle("KillAura");
		launcher.run("spawn 2.5 64 0.5 cow");
		launcher.run("press W");
		launcher.run("tick 2");
		assertTrue(mc.player.motionZ > 0.0);
		launcher.run("tp 0.5 64 8.5");
		launcher.run("tick 2");
		assertEquals(0.0, mc.player.motionZ, 0.0);
		mc.world.loadedEntityList.clear();
	}
}
