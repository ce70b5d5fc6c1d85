/*
 * Runs the "me" command through the command manager as an rcon sender on a fresh integrated
 * server, then checks that the joined player's channel receives the emote under the sender's name.
 */
package net.minecraft.rcon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.netty.channel.embedded.EmbeddedChannel;

import net.minecraft.resources.I18n;
import net.minecraft.server.ServerFixture;
import net.minecraft.server.integrated.IntegratedServer;

import org.junit.Test;

public class RconCommandSenderTest {
	@Test
	public void rconRunsMeUnderItsName() throws Exception {
		// With this format the emote reads "* ", then the sender's name, then the message, which
		// gives "* Rcon waves".
		I18n.add("chat.type.emote", "* %s %s");
		IntegratedServer server = ServerFixture.create(3);
		EmbeddedChannel channel = ServerFixture.join(server, "Reader");
		// Drains the packets sent on login so that the later read holds only what the command
		// sent.
		ServerFixture.chat(channel);

		assertEquals(1, server.getCommandManager().executeCommand(new RconCommandSender(), "me waves"));
		assertTrue(ServerFixture.chat(channel).contains("* Rcon waves"));
	}
}
