/*
 * Builds a LivingEntityRenderer only to call canRenderName. It expects true for a fresh Player and
 * false for the viewer's own player.
 */
package net.minecraft.client.renderer.entity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.client.GameTestBase;
import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.Player;
import net.minecraft.resources.ResourceLocation;

public class LivingEntityRendererTest extends GameTestBase {
	/** Another player's name tag shows; the viewer's own only with SelfNametag, which the mod does not enable. */
	@Test
	public void theViewersOwnNameTagNeedsSelfNametag() {
		launcher.frame();
		// canRenderName is called directly and nothing is drawn, so an empty model and a null
		// texture are enough.
		LivingEntityRenderer renderer = new LivingEntityRenderer(mc.getRenderManager(), new ModelBase() {
		}, 0.5F) {
			@Override
			protected ResourceLocation getEntityTexture(Entity entity) {
				return null;
			}
		};
		assertTrue(renderer.canRenderName(new Player(mc.world)));
		assertFalse(renderer.canRenderName(mc.player));
	}
}
