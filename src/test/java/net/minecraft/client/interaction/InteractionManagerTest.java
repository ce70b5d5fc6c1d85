/*
 * Drives the player controller through launcher commands and direct calls, then checks both the
 * world and the packets recorded in the player's send queue. The two helpers match packets by
 * their toString text, so assertions test a packet's name and printed fields rather than its type.
 * All tests share one world and player, so each puts back what it changed: the blocks it set or
 * removed, the game type, the dead arrow. This keeps later tests starting from the same state.
 */
package net.minecraft.client.interaction;

import static org.junit.Assert.*;

import java.util.List;

import app.client.GameTestBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.block.material.Material;
import net.minecraft.dispenser.Blocks;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;
import net.minecraft.resources.Vec3;
import net.minecraft.world.GameType;
import org.junit.Test;

public class InteractionManagerTest extends GameTestBase {
	/**
	 * Returns the text of the newest recorded packet; on an empty queue get(-1) throws, so call it
	 * only after something was sent.
	 */
	private static String lastSent() {
		List<Object> sent = mc.player.sendQueue.sentPackets;
		return sent.get(sent.size() - 1).toString();
	}

	/**
	 * Scans every recorded packet, not just the last, because breaking a block can send further
	 * packets after the START_DESTROY_BLOCK one.
	 */
	private static boolean sent(String packet) {
		for (Object p : mc.player.sendQueue.sentPackets) {
			if (p.toString().startsWith(packet)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void theAttackKeyBreaksTheBlockItIsHeldOn() {
		BlockPos pos = new BlockPos(5, 63, 5);
		launcher.run("hold nothing 0");
		launcher.run("dig 5 63 5");
		assertSame(Material.AIR, mc.world.getBlockState(pos).getOwner().getMaterial());
		assertTrue(sent("C07PacketPlayerDigging START_DESTROY_BLOCK"));
		// Once the block is gone the controller no longer counts as destroying, so the next dig
		// starts afresh.
		assertFalse(mc.playerController.getIsDestroying());
		// Puts stone back where the dig left air, so later tests find the floor whole.
		mc.world.setBlockState(pos, Blocks.STONE.getBlockState());
		// A broken chest stays broken.
		mc.world.setBlockState(pos.up(), Blocks.CHEST.getBlockState());
		launcher.run("dig 5 64 5");
		assertSame(Material.AIR, mc.world.getBlockState(pos.up()).getOwner().getMaterial());
		// Outside the world border nothing is started.
		assertFalse(mc.playerController.startDestroyBlock(new BlockPos(40000000, 63, 0), Facing.UP));
	}

	@Test
	public void theUseKeyPlacesTheHeldBlockOnTheClickedFaceAndTellsTheServer() {
		launcher.run("hold cobblestone 0");
		BlockPos pos = new BlockPos(6, 63, 6);
		mc.world.setBlockToAir(pos.up());
		// The hit point 6.5, 64, 6.25 lies on the top of the block at 6,63,6, matching Facing.UP,
		// so the block goes to pos.up().
		assertTrue(mc.playerController.rightClickBlock(mc.player, mc.world, mc.player.getHeldItem(), pos, Facing.UP, new Vec3(6.5D, 64.0D, 6.25D)));
		assertSame(Blocks.COBBLESTONE, mc.world.getBlockState(pos.up()).getOwner());
		// The placement packet's text must end with the clicked position and face index 1, which
		// is what Facing.UP prints as here.
		assertTrue(lastSent().startsWith("C08PacketPlayerBlockPlacement") && lastSent().endsWith(" on " + pos + " face 1"));
		mc.world.setBlockToAir(pos.up());
	}

	@Test
	public void aSpectatorBreaksAndPlacesNothing() {
		// As a spectator, digging is refused outright, while rightClickBlock still returns true
		// and sends its placement packet but changes no block.
		mc.playerController.setGameType(GameType.SPECTATOR);
		BlockPos pos = new BlockPos(7, 63, 7);
		launcher.run("hold cobblestone 0");
		assertFalse(mc.playerController.startDestroyBlock(pos, Facing.UP));
		assertTrue(mc.playerController.rightClickBlock(mc.player, mc.world, mc.player.getHeldItem(), pos, Facing.UP, new Vec3(7.5D, 64.0D, 7.5D)));
		assertSame(Blocks.STONE, mc.world.getBlockState(pos).getOwner());
		assertSame(Material.AIR, mc.world.getBlockState(pos.up()).getOwner().getMaterial());
		assertTrue(lastSent().startsWith("C08PacketPlayerBlockPlacement"));
		mc.playerController.setGameType(GameType.SURVIVAL);
	}

	@Test
	public void theLaunchersAttackAndLettingGoOfADrawnBowGoThroughTheController() {
		launcher.run("tp 0.5 64 0.5 0 0");
		launcher.run("spawn 0.5 64 2.5");
		// Takes the spawned entity as the last entry of loadedEntityList, which holds only if
		// spawning appends to the list.
		Entity target = mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
		launcher.run("attack");
		assertEquals("LoginPacket ATTACK entity " + target.getEntityId(), lastSent());
		target.setDead();
		// Drops the aim at the now dead target before the bow is drawn.
		mc.objectMouseOver = null;
		launcher.run("hold bow 0");
		launcher.run("draw 20");
		assertTrue(lastSent().startsWith("C07PacketPlayerDigging RELEASE_USE_ITEM"));
		Entity arrow = mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
		assertTrue(arrow instanceof EntityArrow);
		// The arrow's speed is the length of its motion vector, expected near 3.0 within 0.1 after
		// a full draw.
		assertEquals(3.0D, Math.sqrt(arrow.motionX * arrow.motionX + arrow.motionY * arrow.motionY + arrow.motionZ * arrow.motionZ), 0.1D);
		arrow.setDead();
		launcher.run("hold none 0");
		// updateEntities takes the dead arrow out of the world, so later tests' entity lists don't
		// include it.
		mc.world.updateEntities();
	}
}
