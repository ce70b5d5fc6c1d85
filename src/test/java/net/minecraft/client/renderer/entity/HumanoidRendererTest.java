package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.entity.Entity;

public class HumanoidRendererTest extends GameTestBase {
	/** Another player is drawn by the player renderer; made invisible, it is not drawn at all (it is not the one looking). */
	@Test
	public void anotherPlayerIsDrawnUntilInvisible() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		launcher.frame();
		int before = drawn(150, 40, 277, 200);
		launcher.run("spawn " + mc.player.posX + " " + mc.player.posY + " " + (mc.player.posZ + 3.0D));
		Entity player = mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
		try {
			assertTrue(mc.getRenderManager().getEntityRenderObject(player) instanceof HumanoidRenderer);
			launcher.frame();
			int shown = drawn(150, 40, 277, 200);
			player.setInvisible(true);
			launcher.frame();
			assertTrue(shown > before + 500);
			assertEquals(before, drawn(150, 40, 277, 200));
		} finally {
			mc.world.removeEntity(player);
			mc.world.updateEntities();
		}
	}
}
