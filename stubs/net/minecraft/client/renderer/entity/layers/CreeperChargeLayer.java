// Stand-in for the game's slime gel layer (the slime renderer adds it under this name): the renderer's model drawn again, see-through, over a visible slime.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.renderer.entity.SlimeRenderer;
import net.minecraft.entity.LivingBase;

public class CreeperChargeLayer implements LayerRenderer {
	private final SlimeRenderer renderer;

	public CreeperChargeLayer(SlimeRenderer renderer) {
		this.renderer = renderer;
	}

	@Override
	public void doRenderLayer(LivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (!entity.isInvisible()) {
			GlStateManager.enableBlend();
			GlStateManager.blendFunc(770, 771);
			this.renderer.getMainModel().render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			GlStateManager.disableBlend();
		}
	}

	@Override
	public boolean shouldCombineTextures() {
		return true;
	}
}
