// Stand-in for the game's block renderer dispatcher (draws a block on its own, as a minecart's load); the stand-in draws the block as its plain cube, shaded by the light.
package net.minecraft.client.renderer;

import net.minecraft.block.state.NodeAttributes;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.resources.AxisAlignedBB;

public class BlockRendererDispatcher {
	/** Draws the block's cube from the origin a block along x and up and a block toward -z, at the brightness (0 dark, 1 full). */
	public void renderBlockBrightness(NodeAttributes state, float brightness) {
		GlStateManager.color(brightness, brightness, brightness, 1.0F);
		Render.renderOffsetAABB(new AxisAlignedBB(0.0D, 0.0D, -1.0D, 1.0D, 1.0D, 0.0D), 0.0D, 0.0D, 0.0D);
		GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
