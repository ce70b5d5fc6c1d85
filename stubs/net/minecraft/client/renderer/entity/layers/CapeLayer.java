// Stand-in for the game's cape layer (a player's cape, from its fetched cape texture); the stand-in fetches no capes, so it draws none.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.HumanoidRenderer;
import net.minecraft.entity.LivingBase;

public class CapeLayer implements LayerRenderer {
	public CapeLayer(HumanoidRenderer renderer) {
	}

	@Override
	public void doRenderLayer(LivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	@Override
	public boolean shouldCombineTextures() {
		return false;
	}
}
