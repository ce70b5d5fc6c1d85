/*
 * Drives the chat input screen through launcher commands that open chat with some text and press
 * keys, then checks the packets queued on the player's send queue. lastSent returns the newest of
 * those packets. The tests cover sending and history, blank input, tab completion, drawing the
 * input line at the bottom, and the in-bed case, where escape asks to stop sleeping.
 */
package net.minecraft.client.chat;

import static org.junit.Assert.*;

import java.util.List;

import app.client.GameTestBase;
import net.minecraft.network.codec.chat.InventoryPacket;
import net.minecraft.packet.play.client.MapPacket;
import net.minecraft.packet.play.client.PlayerAction;
import org.junit.Test;

public class ChatInputScreenTest extends GameTestBase {
	private static Object lastSent() {
		List<Object> sent = mc.player.sendQueue.sentPackets;
		// Throws an index error if nothing has been sent yet.
		return sent.get(sent.size() - 1);
	}

	@Test
	public void aTypedLineOrCommandIsSentAndKeptInTheHistory() {
		launcher.run("chat /hel");
		launcher.run("key p");
		// Typing p after /hel gives /help; Return sends it and closes the screen.
		launcher.run("key RETURN");
		assertNull(mc.currentScreen);
		assertEquals("C01PacketChatMessage /help", lastSent().toString());
		assertEquals("/help", mc.hud.getChatGui().getHistory().get(mc.hud.getChatGui().getHistory().size() - 1));

		// Up shows the last line sent; blank input closes the screen and sends nothing.
		launcher.run("chat");
		// UP recalls the newest history entry into the input field.
		launcher.run("key UP");
		assertEquals("/help", ((ChatInputScreen) mc.currentScreen).inputField.getText());
		int sent = mc.player.sendQueue.sentPackets.size();
		((ChatInputScreen) mc.currentScreen).inputField.setText("   ");
		launcher.run("key RETURN");
		assertEquals(sent, mc.player.sendQueue.sentPackets.size());
	}

	@Test
	public void tabAsksTheServerToCompleteAndItsCommonPrefixIsWritten() {
		launcher.run("chat /te");
		launcher.run("key TAB");
		// The tab request sends the typed /te as the message of an InventoryPacket.
		assertEquals("/te", ((InventoryPacket) lastSent()).message);
		ChatInputScreen screen = (ChatInputScreen) mc.currentScreen;
		screen.onSuggestionsReceived(new String[] {"/tell", "/teleport"});
		// The longest prefix shared by /tell and /teleport is /tel, which replaces the input.
		assertEquals("/tel", screen.inputField.getText());
		launcher.run("key ESCAPE");
		assertNull(mc.currentScreen);
	}

	@Test
	public void theInputLineIsDrawnAtTheBottomOfTheScreen() {
		launcher.run("chat hello");
		launcher.run("frame");
		ScaledResolution res = new ScaledResolution(mc);
		// More than 100 drawn pixels between x 2 and 60, from 14 to 2 units above the bottom, show
		// that the input line is there.
		assertTrue(drawn(2, res.getScaledHeight() - 14, 60, res.getScaledHeight() - 2) > 100);
		launcher.run("key ESCAPE");
	}

	@Test
	public void inBedEscapeAsksToLeaveTheBedAndEnterSendsTheLine() {
		launcher.run("chat bed");
		launcher.run("key ESCAPE");
		// In bed, escape keeps the screen open and queues a MapPacket asking to stop sleeping for
		// this player's entity id.
		MapPacket leave = (MapPacket) lastSent();
		assertSame(PlayerAction.STOP_SLEEPING, leave.action);
		assertEquals(mc.player.getEntityId(), leave.entityId);
		((ChatInputScreen) mc.currentScreen).inputField.setText("zzz");
		launcher.run("key RETURN");
		assertEquals("C01PacketChatMessage zzz", lastSent().toString());
		// After sending, the field is emptied but the screen stays open, so the test closes it by
		// hand.
		assertEquals("", ((ChatInputScreen) mc.currentScreen).inputField.getText());
		mc.displayGuiScreen(null);
	}
}
