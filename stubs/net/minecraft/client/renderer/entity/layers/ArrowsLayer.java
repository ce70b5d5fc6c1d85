// Stand-in for the game's stuck-arrows layer (the arrows a player was hit by, drawn sticking out of it); the stand-in player counts no arrows in it, so it draws none.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.HumanoidRenderer;
import net.minecraft.entity.LivingBase;

public class ArrowsLayer implements LayerRenderer {
	public ArrowsLayer(HumanoidRenderer renderer) {
	}

	@Override
	public void doRenderLayer(LivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	@Override
	public boolean shouldCombineTextures() {
		return false;
	}
}
