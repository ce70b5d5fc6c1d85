/*
 * Spawns a chest minecart and then a spawner minecart, one at a time, removing each before the
 * next. It checks that each maps to exactly its listed renderer class and is drawn.
 */
package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.entity.Entity;

public class MinecartRendererTest extends GameTestBase {
	/** A chest minecart is drawn as the cart with its chest's block in it, a spawner minecart by the spawner cart's renderer. */
	@Test
	public void spawnedMinecartsAreDrawnWithTheirBlocks() {
		mc.player.rotationYaw = mc.player.rotationPitch = 0.0F;
		launcher.frame();
		int before = drawn(150, 40, 277, 200);
		String[] kinds = { "chest_minecart", "spawner_minecart" };
		Class<?>[] renderers = { MinecartRenderer.class, MinecartBlockRenderer.class };
		for (int i = 0; i < kinds.length; i++) {
			launcher.run("spawn " + mc.player.posX + " " + mc.player.posY + " " + (mc.player.posZ + 3.0D) + " " + kinds[i]);
			Entity cart = mc.world.loadedEntityList.get(mc.world.loadedEntityList.size() - 1);
			try {
				// Comparing getClass, not using instanceof, makes a subclass of the expected
				// renderer fail too.
				assertEquals(renderers[i], mc.getRenderManager().getEntityRenderObject(cart).getClass());
				launcher.frame();
				// The kind is the failure message, naming which cart drew too little.
				assertTrue(kinds[i], drawn(150, 40, 277, 200) > before + 500);
			} finally {
				mc.world.removeEntity(cart);
				mc.world.updateEntities();
			}
		}
	}
}
