package client.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.client.ClientMain;
import app.client.GameTestBase;
import app.client.feature.Module;
import client.module.combat.KillAura;
import net.minecraft.dispenser.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.inventory.ChestLikeContainer;
import net.minecraft.inventory.ItemInventory;
import net.minecraft.network.codec.play.server.ServerboundMovePlayerPacket;
import net.minecraft.network.codec.play.server.ServerboundMovePlayerPosPacket;
import net.minecraft.network.play.client.C01PacketChatMessage;
import net.minecraft.network.play.client.C07PacketPlayerDigging;
import net.minecraft.network.play.client.C08PacketPlayerBlockPlacement;
import net.minecraft.network.play.client.ChatPacket;
import net.minecraft.network.play.client.InteractType;
import net.minecraft.network.play.client.LoginPacket;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Timer;

/**
 * The player modules, enabled and fed the launcher's ticks and the server's packets; what they do shows in the
 * packets the player sends.
 */
public class PlayerModulesTest extends GameTestBase {

	static List<Object> sent() {
		return mc.player.sendQueue.sentPackets;
	}

	static Object lastSent() {
		return sent().get(sent().size() - 1);
	}

	@Before
	@After
	public void standStill() {
		for (Module module : ClientMain.instance.moduleManager.getEnabledModules()) {
			if (!module.getName().equals("HUD")) {
				module.setEnabled(false);
			}
		}
		launcher.run("unpress space");
		launcher.run("tp 0.5 64 0.5");
		launcher.run("tick 2");
		mc.player.health = 20;
		sent().clear();
	}

	@Test
	public void noFallSendsOnGroundAfterAFallOfMoreThanTwoBlocksAndTheFallLandsOnTheFloor() {
		module("NoFall").setEnabled(true);
		launcher.run("tp 0.5 80 0.5");
		launcher.run("tick 8");
		assertFalse(sent().stream().anyMatch(p -> p.getClass() == ServerboundMovePlayerPacket.class));
		launcher.run("tick");
		assertTrue(mc.player.fallDistance > 2.0F);
		assertTrue(((ServerboundMovePlayerPacket) sent().get(sent().size() - 2)).onGround);
		launcher.run("tick 30");
		assertTrue(mc.player.onGround && mc.player.posY == 64.0);
	}

	@Test
	public void derpSendsTheRandomRotation() {
		module("Derp").setEnabled(true);
		launcher.run("tick");
		ServerboundMovePlayerPacket packet = (ServerboundMovePlayerPacket) lastSent();
		assertEquals(Derp.yaw, packet.yaw, 0.0F);
		assertEquals(Derp.pitch, packet.pitch, 0.0F);
		assertEquals(Derp.yaw, mc.player.rotationYawHead, 0.0F);
	}

	@Test
	public void spammerSaysItsMessageAtItsDelay() {
		SpammerModule spammer = (SpammerModule) module("Spammer");
		spammer.delay.setValue(1000);
		spammer.timer.lastMs -= 1000;
		spammer.setEnabled(true);
		launcher.run("tick 3");
		assertEquals(1, sent().stream().filter(p -> p instanceof C01PacketChatMessage).count());
		assertEquals("#RiceOnTop", ((C01PacketChatMessage) sent().get(0)).message);
	}

	@Test
	public void jesusKeepsThePlayerUpInWaterAndJumpsOnTheJumpKey() {
		mc.world.setBlockState(new BlockPos(0, 70, 0), Blocks.WATER.getBlockState());
		launcher.run("tp 0.5 70.5 0.5");
		mc.player.motionY = -0.1;
		module("Jesus").setEnabled(true);
		launcher.run("tick");
		assertEquals(70.5, mc.player.posY, 1e-9);
		launcher.run("press space");
		launcher.run("tick");
		assertTrue(mc.player.posY > 70.9);
		mc.world.setBlockToAir(new BlockPos(0, 70, 0));
	}

	@Test
	public void noRotateKeepsTheRotationOrCancelsTheServersPlacement() {
		NoRotateModule noRotate = (NoRotateModule) module("NoRotate");
		noRotate.setEnabled(true);
		mc.player.rotationYaw = 30;
		launcher.run("tp 2.5 64 2.5 90 10");
		assertEquals(30, mc.player.rotationYaw, 0.0F);
		assertEquals(30, ((ServerboundMovePlayerPacket) lastSent()).yaw, 0.0F);
		noRotate.mode.cycleForward();
		launcher.run("tp 5.5 64 5.5 90 10");
		assertEquals(2.5, mc.player.posX, 0.0);
		noRotate.mode.cycleBackward();
	}

	@Test
	public void antiVoidFlagsOrSlowsTheTimerOverTheVoid() {
		AntiVoid antiVoid = (AntiVoid) module("AntiVoid");
		antiVoid.setEnabled(true);
		launcher.run("tp 100.5 64 100.5");
		launcher.run("tick 20");
		ServerboundMovePlayerPacket flag = (ServerboundMovePlayerPacket) sent().stream().filter(p -> ((ServerboundMovePlayerPacket) p).x == 0.0).findFirst().get();
		assertTrue(flag.moving);
		antiVoid.mode.cycleForward();
		launcher.run("tick");
		assertEquals(0.5F, Timer.timerSpeed, 0.0F);
		antiVoid.setEnabled(false);
		assertEquals(1.0F, Timer.timerSpeed, 0.0F);
		antiVoid.mode.cycleBackward();
	}

	@Test
	public void regenSendsExtraMovementPacketsBelowItsHealth() {
		module("Regen").setEnabled(true);
		launcher.run("tick 11");
		assertEquals(11, sent().size());
		mc.player.health = 13;
		sent().clear();
		launcher.run("tick");
		assertEquals(2 * 20 + 1, sent().size());
	}

	@Test
	public void anAttackedMobIsHurtOncePerHurtFlashAndRemovedAfterDying() {
		launcher.run("spawn 1.5 64 0.5 pig");
		LivingBase pig = (LivingBase) mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
		launcher.run("attack");
		launcher.run("attack");
		assertEquals(pig.getMaxHealth() - 1.0F, pig.getHealth(), 0.0F);
		pig.setHealth(1.0F);
		launcher.run("tick 10");
		launcher.run("attack");
		launcher.run("tick 19");
		assertFalse(pig.isDead);
		launcher.run("tick 2"); // dead after 20 ticks, then taken out of the world
		assertFalse(mc.world.loadedEntityList.contains(pig));
		mc.world.loadedEntityList.clear();
	}

	@Test
	public void killAuraFacesAndHitsTheNearestMobInRange() {
		module("KillAura").setEnabled(true);
		launcher.run("spawn 5.5 64 0.5 cow");
		launcher.run("tick");
		assertEquals(null, KillAura.target);
		launcher.run("spawn 2.5 64 0.5 cow");
		launcher.run("tick");
		Entity cow = mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
		assertEquals(cow, KillAura.target);
		assertEquals(-90.0F, ((ServerboundMovePlayerPacket) lastSent()).yaw, 0.0F);
		LoginPacket attack = (LoginPacket) sent().get(sent().size() - 2);
		assertEquals(InteractType.ATTACK, attack.action);
		assertEquals(cow.getEntityId(), attack.entityId);
		assertTrue(((LivingBase) cow).getHealth() < ((LivingBase) cow).getMaxHealth());
		module("KillAura").setEnabled(false);
		assertEquals(null, KillAura.target);
		mc.world.loadedEntityList.clear();
	}

	@Test
	public void noSlowKeepsTheSpeedWhileUsingAnItemAndSendsItsModesPackets() {
		NoSlowModule noSlow = (NoSlowModule) module("NoSlow");
		noSlow.setEnabled(true);
		launcher.run("hold apple");
		launcher.run("press use");
		launcher.run("press w");
		launcher.run("tick");
		assertTrue(mc.player.moveForward == 1.0F);
		assertTrue(sent().stream().anyMatch(p -> p instanceof C08PacketPlayerBlockPlacement || p instanceof C07PacketPlayerDigging));
		noSlow.mode.cycleForward();
		sent().clear();
		launcher.run("tick");
		assertEquals(C07PacketPlayerDigging.Action.RELEASE_USE_ITEM, ((C07PacketPlayerDigging) sent().get(0)).action);
		assertTrue(lastSent() instanceof C08PacketPlayerBlockPlacement);
		for (int mode = 2; mode < 6; mode++) {
			noSlow.mode.cycleForward();
			sent().clear();
			launcher.run("tick 5");
			assertTrue(noSlow.mode.getSelected(), sent().stream().anyMatch(p -> p instanceof C08PacketPlayerBlockPlacement || p instanceof C07PacketPlayerDigging));
		}
		noSlow.mode.cycleForward();
		assertEquals("Tennisity", noSlow.mode.getSelected());
		noSlow.setEnabled(false);
		launcher.run("tick");
		assertEquals(0.2F, mc.player.moveForward, 1e-6F);
		launcher.run("unpress use");
		launcher.run("unpress w");
		launcher.run("hold none");
	}

	@Test
	public void stealerEmptiesAnOpenChestThenClosesIt() {
		Stealer stealer = (Stealer) module("Stealer");
		stealer.delay.setValue(0);
		stealer.setEnabled(true);
		launcher.run("open apple stone");
		launcher.run("tick");
		assertEquals(2, sent().stream().filter(p -> p instanceof ChatPacket).count());
		ItemInventory chest = ((ChestLikeContainer) mc.player.openContainer).getInventory();
		assertTrue(chest.getStack(0) == null && chest.getStack(1) == null);
		assertTrue(mc.currentScreen != null);
		launcher.run("tick");
		assertTrue(mc.currentScreen == null);
	}
}
