package app.client.module.impl.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import app.client.ClientMain;
import app.client.GameTestBase;
import app.client.feature.Module;
import app.state.impl.TargetPhaseState;
import app.ui.menu.MenuItem;
import net.minecraft.client.chat.ScaledResolution;
import net.minecraft.client.entity.EntityPlayerSP;

/**
 * The HUD module's overlay drawn by the launcher's frames: the list of enabled modules at the top right and
 * the HUD items its settings show.
 */
public class ArrayListHudTest extends GameTestBase {

	@Before
	public void hudOnNoScreen() {
		mc.displayGuiScreen(null);
		module("HUD").setEnabled(true);
	}

	@Test
	public void eachModeListsTheEnabledModulesWidestFirstAtTheTopRight() {
		Module theme = module("HudTheme");
		int right = new ScaledResolution(mc).getScaledWidth();
		int wide = right - mc.fontRenderer.getStringWidth("HudTheme");
		int narrow = right - mc.fontRenderer.getStringWidth("HUD") - 8;
		for (String mode : ArrayListHud.mode.modes) {
			ArrayListHud.mode.setSelected(mode);
			theme.setEnabled(false);
			launcher.frame();
			assertTrue(mode, drawn(right - 10, 1, right, 9) > 0);
			assertEquals(mode, 0, drawn(wide, 16, right, 19));

			theme.setEnabled(true);
			launcher.frame();
			assertTrue(mode, drawn(wide, 1, narrow, 9) > 0);
			assertTrue(mode, drawn(right - 10, 16, right, 19) > 0);
			assertEquals(mode, 0, drawn(wide, 16, narrow, 19));
		}
		theme.setEnabled(false);
		ArrayListHud.mode.setSelected("Normal");
	}

	@Test
	public void theHudSettingsShowAndHideTheirItems() {
		ArrayListHud hud = (ArrayListHud) module("HUD");
		MenuItem fps = ClientMain.registry.findItem("Fps");
		launcher.frame();
		assertTrue(drawn(fps.posX, fps.posY, fps.posX + 30, fps.posY + 8) > 0);

		hud.fps.toggle();
		launcher.frame();
		assertFalse(fps.isEnabled());
		assertEquals(0, drawn(fps.posX, fps.posY, fps.posX + 30, fps.posY + 8));
		hud.fps.toggle();
	}

	@Test
	public void reachShowsTheDistanceOfTheLastAttackedPlayer() {
		MenuItem reach = ClientMain.registry.findItem("Reach");
		int shortEnd = reach.posX + mc.fontRenderer.getStringWidth("[0.0 blocks]") + 2;
		int longEnd = reach.posX + mc.fontRenderer.getStringWidth("[3.43 blocks]");
		ClientMain.adjustedValue = 0;
		launcher.frame();
		assertEquals(0, drawn(shortEnd, reach.posY, longEnd, reach.posY + 8));

		EntityPlayerSP other = new EntityPlayerSP(mc.world);
		other.setPosition(mc.player.posX + 4.0D, mc.player.posY, mc.player.posZ);
		ClientMain.onEvent(new TargetPhaseState(other));
		launcher.frame();
		assertEquals(3.43D, ClientMain.adjustedValue, 0.0D);
		assertTrue(drawn(shortEnd, reach.posY, longEnd, reach.posY + 8) > 0);
	}
}
