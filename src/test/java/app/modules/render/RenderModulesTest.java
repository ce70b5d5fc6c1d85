package app.modules.render;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.client.GameTestBase;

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
}
