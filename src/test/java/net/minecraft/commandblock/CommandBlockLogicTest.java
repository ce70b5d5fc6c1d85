/*
 * Runs a minecart command block's logic in the first world of an integrated server with a joined
 * player. A known "say" command must set the success count to 1 and reach the player's chat. An
 * unknown command must reset the count to 0 and leave a not-found message as the last output.
 */
package net.minecraft.commandblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.netty.channel.embedded.EmbeddedChannel;

import net.minecraft.resources.BlockPos;
import net.minecraft.resources.I18n;
import net.minecraft.server.ServerFixture;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.tileentity.MinecartCommandBlock;

import org.junit.Test;

public class CommandBlockLogicTest {
	@Test
	public void commandBlockRunsSayAndRecordsItsResult() throws Exception {
		// These translations turn the announcement and not-found keys into text the asserts can
		// match.
		I18n.add("chat.type.announcement", "[%s] %s");
		I18n.add("commands.generic.notFound", "Unknown command");
		IntegratedServer server = ServerFixture.create(3);
		EmbeddedChannel channel = ServerFixture.join(server, "Reader");
		// The chat is read once before anything runs, so the read after the command is compared
		// against the command's output.
		ServerFixture.chat(channel);
		MinecartCommandBlock block = new MinecartCommandBlock();
		server.worlds[0].setTileEntity(new BlockPos(2, 70, 2), block);
		CommandBlockLogic logic = block.getCommandBlockLogic();

		logic.setCommand("say hello there");
		logic.execute(server.worlds[0]);
		assertEquals(1, logic.getSuccessCount());
		// In the "[%s] %s" announcement format, the block's sender shows as "@".
		assertTrue(ServerFixture.chat(channel).contains("[@] hello there"));

		logic.setCommand("fly");
		logic.execute(server.worlds[0]);
		// The failed command drops the count from the earlier 1 back to 0.
		assertEquals(0, logic.getSuccessCount());
		assertTrue(logic.getLastOutput().getUnformattedText().endsWith("Unknown command"));
	}
}
