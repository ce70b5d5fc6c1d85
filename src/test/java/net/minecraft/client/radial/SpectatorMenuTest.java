/*
 * Adds nine players and one spectator to the tab list, opens the spectator radial menu and walks
 * it by slot number. A first "spectate n" press selects slot n, and a second press on the same
 * slot activates it. Checks that the teleport page offers only non-spectators and that paging
 * works. Also checks that only the activating press sends a packet carrying the chosen player's
 * profile id, and that slot 9 closes the menu.
 */
package net.minecraft.client.radial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.network.dispatch.packet.StatusPacket;

public class SpectatorMenuTest extends GameTestBase {
	@Test
	public void pagesThroughPlayersAndTeleportSendsTheSpectatePacket() {
		for (int i = 0; i < 9; i++) {
			launcher.run("list p" + i);
		}
		launcher.run("list ghost spectator");
		launcher.run("spectate");
		launcher.run("spectate 1"); // selects "Teleport to player"
		launcher.run("spectate 1"); // opens it
		RadialMenu menu = mc.hud.getSpectatorGui().menu;
		assertEquals("Select a player to teleport to", menu.getCurrentPage().getTitle().getUnformattedText());
		assertEquals(9, menu.getCurrentPage().getSlots().size()); // the spectator is not offered
		launcher.run("spectate 8");
		launcher.run("spectate 8"); // next page: slot 1 turns back, slots 2-7 show entries 7 and 8
		assertEquals("Previous Page", menu.getSlot(0).getLabel().getUnformattedText());
		RadialSlot last = menu.getSlot(2);
		assertTrue(menu.getSlot(3) == RadialMenu.EMPTY_SLOT);
		// Counts the packets sent so far, so the next assertions can tell whether a press sent
		// one.
		int sent = mc.getNetHandler().sentPackets.size();
		launcher.run("spectate 3");
		assertEquals(sent, mc.getNetHandler().sentPackets.size()); // the first press only selects
		launcher.run("spectate 3");
		StatusPacket packet = (StatusPacket) mc.getNetHandler().sentPackets.get(sent);
		// The expected id is looked up from the slot's label, so the label must be the player's
		// name as known to the net handler.
		assertEquals(mc.getNetHandler().getPlayerInfo(last.getLabel().getUnformattedText()).getGameProfile().getId(), packet.id);
		launcher.run("spectate 9");
		launcher.run("spectate 9");
		// Activating slot 9 closes the menu, leaving it null.
		assertNull(mc.hud.getSpectatorGui().menu);
	}
}
