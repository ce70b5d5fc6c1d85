/*
 * Draws a frame in survival and one in creative, and uses drawn to see whether anything appears in
 * the hotbar area, 182 wide at the bottom centre, and in the health area above its left end.
 */
package net.minecraft.client.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.world.GameType;

public class InGameHudTest extends GameTestBase {
	@Test
	public void frameDrawsTheHotbarAndHealthOnlyInSurvival() {
		ScaledResolution res = new ScaledResolution(mc);
		int center = res.getScaledWidth() / 2, bottom = res.getScaledHeight();
		launcher.run("frame");
		assertTrue(drawn(center - 91, bottom - 22, center + 91, bottom) > 0);
		assertTrue(drawn(center - 91, bottom - 39, center - 60, bottom - 30) > 0);
		mc.playerController.gameType = GameType.CREATIVE;
		launcher.run("frame");
		// Survival is restored right after the creative frame, before any assertion can fail.
		mc.playerController.gameType = GameType.SURVIVAL;
		assertEquals(0, drawn(center - 91, bottom - 22, center + 91, bottom));
		assertEquals(0, drawn(center - 91, bottom - 39, center - 60, bottom - 30));
	}
}
