package app.modules.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import app.client.ClientMain;
import app.client.GameTestBase;
import net.minecraft.dispenser.Blocks;
import net.minecraft.network.play.client.InteractType;
import net.minecraft.network.play.client.LoginPacket;
import net.minecraft.resources.BlockPos;

/**
 * The ghost modules over the launcher's held items, block breaking and attacks.
 */
public class GhostModulesTest extends GameTestBase {

	@After
	public void standStill() {
		for (String name : new String[] { "Eagle", "AutoTool", "Reach", "AimAssist", "AutoClicker" }) {
			module(name).setEnabled(false);
		}
		launcher.run("button up");
		launcher.run("hold none 0");
		launcher.run("tp 0.5 64 0.5");
		launcher.run("tick 2");
		mc.world.loadedEntityList.clear();
		mc.playerController.updateCurrentSlot();
		mc.player.sendQueue.sentPackets.clear();
	}

	@Test
	public void eagleSneaksAtTheEdgeHoldingABlock() {
		module("Eagle").setEnabled(true);
		launcher.run("tp 0.5 64 20.5");
		launcher.run("tick");
		assertFalse(mc.gameSettings.keyBindSneak.pressed);
		launcher.run("tp 0.5 64 20.5");
		launcher.run("hold stone");
		mc.player.onGround = true;
		launcher.run("tick");
		assertTrue(mc.gameSettings.keyBindSneak.pressed);
		launcher.run("tp 0.5 64 0.5");
		launcher.run("tick 2");
		assertFalse(mc.gameSettings.keyBindSneak.pressed);
	}

	@Test
	public void autoToolHoldsTheBestToolBeforeTheDugBlockBreaks() {
		module("AutoTool").setEnabled(true);
		launcher.run("hold iron_pickaxe 3");
		launcher.run("hold apple 0");
		int ticks = mc.player.ticksExisted;
		launcher.run("dig 0 63 0");
		assertEquals(3, mc.player.inventory.currentItem);
		// broken with the pickaxe: by hand stone takes some 150 ticks
		assertTrue(mc.world.isAirBlock(new BlockPos(0, 63, 0)) && mc.player.ticksExisted - ticks < 50);
		mc.world.setBlockState(new BlockPos(0, 63, 0), Blocks.STONE.getBlockState());
	}

	@Test
	public void aimAssistSettlesOnTheTargetWhileTheAttackButtonIsHeldWithAWeapon() {
		module("AimAssist").setEnabled(true);
		launcher.run("spawn 3.5 64 0.5");
		launcher.run("hold iron_sword");
		launcher.run("tick");
		assertEquals(0.0F, mc.player.rotationYaw, 0.0F);
		module("AutoClicker").setEnabled(true);
		assertTrue(launcher.mouseButton(true));
		launcher.run("tick 30");
		float settled = mc.player.rotationYaw;
		launcher.run("tick 5");
		// settled: at most one last degree from the random aim offset
		assertEquals(settled, mc.player.rotationYaw, 1.0F);
		// on the still target: its steps (an eleventh of what is left, whole degrees) stop under 5.5 degrees short, plus the random aim offset
		assertEquals(-90.0F, settled, 6.5F);
	}

	@Test
	public void aimAssistTurnsWhileTheHeldButtonHoldsTheAttackBinding() {
		module("AimAssist").setEnabled(true);
		launcher.run("spawn 3.5 64 0.5");
		launcher.run("hold iron_sword");
		launcher.run("button down");
		launcher.run("tick 5");
		assertTrue(mc.player.rotationYaw < -10.0F);
	}

	@Test
	public void reachLengthensTheGamesHitReach() {
		launcher.run("spawn 0.5 64 5");
		launcher.run("attack");
		assertEquals(null, mc.objectMouseOver);
		Reach.reachRange.setValue(5.0);
		module("Reach").setEnabled(true);
		launcher.run("attack");
		assertEquals(3.93, ClientMain.adjustedValue, 0.0);
	}

	@Test
	public void autoClickerAttacksWhatTheCrosshairIsOnWhileTheButtonIsDown() throws InterruptedException {
		mc.displayGuiScreen(null);
		launcher.run("spawn 2.5 64 0.5");
		launcher.run("attack");
		long from = mc.player.sendQueue.sentPackets.size(); // past the launcher's own attack
		module("AutoClicker").setEnabled(true);
		launcher.run("tick 3");
		assertFalse(mc.player.sendQueue.sentPackets.stream().skip(from).anyMatch(p -> p instanceof LoginPacket));
		assertTrue(launcher.mouseButton(true));
		// A click period starts (about 100 ms at 10 CPS); the hit comes once its block-hit delay (about 10 ms) has passed.
		for (int i = 0; i < 5 && !mc.player.sendQueue.sentPackets.stream().skip(from).anyMatch(p -> p instanceof LoginPacket); i++) {
			launcher.run("tick");
			Thread.sleep(30);
			launcher.run("tick");
		}
		LoginPacket attack = (LoginPacket) mc.player.sendQueue.sentPackets.stream().skip(from).filter(p -> p instanceof LoginPacket).findFirst().get();
		assertEquals(InteractType.ATTACK, attack.action);
		assertEquals(mc.objectMouseOver.entityHit.getEntityId(), attack.entityId);
	}
}
