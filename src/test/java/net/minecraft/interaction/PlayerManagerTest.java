/*
 * Tests PlayerManager on a fixture server. Joining adds players to the list and the world and
 * sends a join message. Broadcast chat reaches other players' channels. removePlayer takes a
 * player off the list at once but out of the world only after the next entity update. The login
 * test checks that checkLogin returns null to accept a profile and a message to refuse it,
 * covering bans, the whitelist and ops.
 */
package net.minecraft.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import io.netty.channel.embedded.EmbeddedChannel;

import java.io.File;
import java.net.SocketAddress;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayer;
import net.minecraft.resources.TextComponent;
import net.minecraft.server.ServerFixture;
import net.minecraft.server.integrated.IntegratedServer;

import org.junit.After;
import org.junit.Test;

public class PlayerManagerTest {
	@Test
	public void playersJoinGetMessagesAndLeave() throws Exception {
		IntegratedServer server = ServerFixture.create(1);
		PlayerManager list = server.getPlayerList();
		EmbeddedChannel aliceChannel = ServerFixture.join(server, "Alice"), bobChannel = ServerFixture.join(server, "Bob");
		ServerPlayer alice = list.getPlayerByName("Alice");

		assertEquals(2, list.getCurrentPlayerCount());
		// Name lookup ignores case: "bob" finds Bob.
		assertEquals("Bob", list.getPlayerByName("bob").getName());
		assertTrue(server.worlds[0].playerEntities.contains(alice));
		// Alice's channel carries the join message's translation key.
		assertTrue(ServerFixture.chat(aliceChannel).contains("multiplayer.player.joined"));

		list.sendMessage(new TextComponent("hello all"));
		assertTrue(ServerFixture.chat(bobChannel).contains("hello all"));

		list.removePlayer(alice);
		assertEquals(1, list.getCurrentPlayerCount());
		assertNull(list.getPlayerByUuid(alice.getUniqueID()));
		// World drops the removed player only when its entities update, so this call must come
		// before the check.
		server.worlds[0].updateEntities();
		assertFalse(server.worlds[0].playerEntities.contains(alice));
	}

	@Test
	public void loginChecksBansWhitelistAndOps() throws Exception {
		IntegratedServer server = ServerFixture.create(1);
		PlayerManager list = server.getPlayerList();
		GameProfile eve = new GameProfile(UUID.randomUUID(), "Eve");

		// An anonymous SocketAddress subclass with no content serves as the client address.
		SocketAddress address = new SocketAddress() {};
		assertNull(list.checkLogin(address, eve));
		// Ban entry with a null date and a reason; the refusal text must quote that reason.
		list.getBannedPlayers().addEntry(new ProfileUserListEntry(eve, null, "griefing"));
		assertTrue(list.checkLogin(address, eve).contains("Reason: griefing"));

		GameProfile carol = new GameProfile(UUID.randomUUID(), "Carol");
		list.setWhitelistEnabled(true);
		assertEquals("You are not white-listed on this server!", list.checkLogin(address, carol));
		// Being an op lets Carol past the whitelist and gives her command rights.
		list.addOp(carol);
		assertNull(list.checkLogin(address, carol));
		assertTrue(list.canSendCommands(carol));
	}

	/** The lists save themselves to the working folder. */
	@After
	public void deleteListFiles() {
		// File fields are static on PlayerManager, so every test writes the same files and they
		// are removed after each one.
		for (File file : new File[] {PlayerManager.bannedPlayersFile, PlayerManager.opsFile, PlayerManager.whitelistFile, PlayerManager.bannedIpsFile}) {
			file.delete();
		}
	}
}
