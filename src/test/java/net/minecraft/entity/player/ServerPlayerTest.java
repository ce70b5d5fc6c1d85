/*
 * Runs ServerPlayer against one IntegratedServer that ServerFixture.create starts once for the
 * whole class. Each test joins its own player under a distinct name, so players and their stats
 * stay apart even though the server is shared. ServerFixture.join returns the player's
 * EmbeddedChannel, and the sent helper drains its outbound queue to see which packets reached the
 * client and how they were batched.
 */
package net.minecraft.entity.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import io.netty.channel.embedded.EmbeddedChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.resources.DamageSource;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.ContainerBase;
import net.minecraft.nbt.NbtCompound;
import net.minecraft.network.packet.data.SPacketDestroyEntities;
import net.minecraft.server.ServerFixture;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.stats.StatList;
import net.minecraft.world.GameType;

import org.junit.BeforeClass;
import org.junit.Test;

public class ServerPlayerTest {
	/**
	 * Shared by every test in the class, and set once in startServer before any of them runs.
	 */
	private static IntegratedServer server;

	@BeforeClass
	public static void startServer() throws Exception {
		server = ServerFixture.create(1);
	}

	/** The packets of that kind the channel has been sent since it was last read. */
	private static <T> List<T> sent(EmbeddedChannel channel, Class<T> kind) {
		List<T> packets = new ArrayList<T>();
		// readOutbound removes each message it returns, so packets of other kinds are dropped too;
		// a call with Object.class just empties the queue.
		for (Object packet; (packet = channel.readOutbound()) != null;) {
			if (kind.isInstance(packet)) {
				packets.add(kind.cast(packet));
			}
		}
		return packets;
	}

	@Test
	public void gameModeAndAbilitiesSurviveAnNbtRoundTrip() throws Exception {
		ServerFixture.join(server, "Saver");
		ServerPlayer player = server.getPlayerList().getPlayerByName("Saver");
		player.setGameType(GameType.CREATIVE);
		player.abilities.flying = true;
		player.abilities.setFlySpeed(0.1F);
		NbtCompound saved = new NbtCompound();
		player.writeToNBT(saved);

		// A fresh player with a random UUID and another name receives the saved data, so anything
		// it ends up with came through the NBT.
		ServerPlayer loaded = server.getPlayerList().createPlayer(new GameProfile(UUID.randomUUID(), "Loader"));
		loaded.readFromNBT(saved);
		assertEquals(GameType.CREATIVE, loaded.interactionManager.getGameType());
		// instabuild is true after loading although the test never set it directly; it comes with
		// the creative game type.
		assertTrue(loaded.abilities.instabuild);
		assertTrue(loaded.abilities.flying);
		assertEquals(0.1F, loaded.abilities.getFlySpeed(), 0.0F);
	}

	@Test
	public void commandsOtherThanTheOpenOnesNeedAnOp() throws Exception {
		ServerFixture.join(server, "Guest");
		ServerPlayer guest = server.getPlayerList().getPlayerByName("Guest");
		// seed outside a dedicated server, and tell/help/me/trigger anywhere, are open to all
		assertTrue(guest.canUseCommand(2, "seed"));
		// A non-op passes for me even when level 4 is asked, while gamemode fails at level 2.
		assertTrue(guest.canUseCommand(4, "me"));
		assertFalse(guest.canUseCommand(2, "gamemode"));
	}

	@Test
	public void deathResetsTheTimeSinceDeathAndKeepsTheGamesQuit() throws Exception {
		ServerFixture.join(server, "Mortal");
		ServerPlayer player = server.getPlayerList().getPlayerByName("Mortal");
		player.addStat(StatList.LEAVE_GAME);
		player.addStat(StatList.TIME_SINCE_DEATH, 300);
		// Before death the player has 1 games quit and 300 for time since death. Death zeroes the
		// second and keeps the first.
		player.onDeath(DamageSource.FALL);
		assertEquals(1, server.getPlayerList().getPlayerStats(player).getStatValue(StatList.LEAVE_GAME));
		assertEquals(0, server.getPlayerList().getPlayerStats(player).getStatValue(StatList.TIME_SINCE_DEATH));
	}

	@Test
	public void otherEntitiesAreDestroyedInOneBatchOnTheNextTickPlayersAtOnce() throws Exception {
		EmbeddedChannel channel = ServerFixture.join(server, "Watcher");
		ServerFixture.join(server, "Other");
		ServerPlayer player = server.getPlayerList().getPlayerByName("Watcher");
		ServerPlayer other = server.getPlayerList().getPlayerByName("Other");
		EntityItem first = new EntityItem(player.world, 0.0D, 64.0D, 0.0D, null);
		EntityItem second = new EntityItem(player.world, 0.0D, 64.0D, 0.0D, null);
		// Drains the packets sent while joining, so later reads see only what the removals cause.
		sent(channel, Object.class);

		player.onEntityRemoved(first);
		player.onEntityRemoved(second);
		// Removing ordinary entities only queues their ids, and nothing is sent before the
		// player's next onUpdate.
		assertTrue(sent(channel, SPacketDestroyEntities.class).isEmpty());
		player.onUpdate();
		List<SPacketDestroyEntities> batch = sent(channel, SPacketDestroyEntities.class);
		assertEquals(1, batch.size());
		// The single batch lists the ids in the order the entities were removed.
		assertArrayEquals(new int[] {first.getEntityId(), second.getEntityId()}, batch.get(0).entityIds);

		// A removed player is destroyed at once, in its own packet and without a tick.
		player.onEntityRemoved(other);
		assertArrayEquals(new int[] {other.getEntityId()}, sent(channel, SPacketDestroyEntities.class).get(0).entityIds);
	}

	@Test
	public void windowIdsRunFromOneToAHundredThenStartOver() throws Exception {
		ServerFixture.join(server, "Opener");
		ServerPlayer player = server.getPlayerList().getPlayerByName("Opener");
		ContainerBase box = new ContainerBase("box", 9);
		player.displayGUIChest(box);
		assertEquals(1, player.openContainer.windowId);
		for (int i = 0; i < 99; ++i) {
			player.displayGUIChest(box);
		}
		// One chest then 99 more take the ids 1 to 100, and the next chest wraps back to 1 rather
		// than going on to 101.
		assertEquals(100, player.openContainer.windowId);
		player.displayGUIChest(box);
		assertEquals(1, player.openContainer.windowId);
	}
}
