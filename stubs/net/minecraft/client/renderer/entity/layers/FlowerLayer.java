// Stand-in for the game's iron golem flower layer (the poppy a golem holds out to a villager child); the stand-in draws nothing, though the golem now holds a gift out (getCustomerCount ticks).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.IronGolemRenderer;
import net.minecraft.entity.LivingBase;

public class FlowerLayer implements LayerRenderer {
	public FlowerLayer(IronGolemRenderer renderer) {
	}

	@Override
	public void doRenderLayer(LivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	@Override
	public boolean shouldCombineTextures() {
		return true;
	}
}
