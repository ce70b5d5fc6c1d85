package app.modules.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.client.chat.ScaledResolution;

/**
 * The render modules over the launcher's ticks and frames.
 */
public class RenderModulesTest extends GameTestBase {

	@Test
	public void noRenderTakesFarDroppedItemsOutOfTheWorld() {
		launcher.run("spawn 0.5 64 3 apple");
		launcher.run("spawn 0.5 64 10 apple");
		module("NoRender").setEnabled(true);
		launcher.run("tick");
		module("NoRender").setEnabled(false);
		assertEquals(1, mc.world.loadedEntityList.size());
		assertEquals(3.0, mc.world.loadedEntityList.get(0).posZ, 0.0);
		mc.world.loadedEntityList.clear();
	}

	@Test
	public void youTuberSlidesItsToastInAtTheTopRightThenTurnsItselfOff() {
		YouTubeAchievement youTuber = (YouTubeAchievement) module("YouTuber");
		youTuber.setEnabled(true);
		youTuber.timer.lastMs -= 2000;
		launcher.run("frame");
		int width = new ScaledResolution(mc).getScaledWidth();
		assertTrue(drawn(width - 180, 0, width, 30) > 180 * 30 / 2);
		assertTrue(youTuber.isEnabled());
		youTuber.timer.lastMs -= 3000;
		launcher.run("frame");
		assertFalse(youTuber.isEnabled());
	}
}
