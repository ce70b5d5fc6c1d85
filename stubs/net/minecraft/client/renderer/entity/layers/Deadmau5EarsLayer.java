// Stand-in for the game's ears layer (the two round ears only the player named deadmau5 wears, on either side of the head); the stand-in draws them as two flat boxes.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.HumanoidRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.LivingBase;
import net.minecraft.resources.AxisAlignedBB;

public class Deadmau5EarsLayer implements LayerRenderer {
	public Deadmau5EarsLayer(HumanoidRenderer renderer) {
	}

	@Override
	public void doRenderLayer(LivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if ("deadmau5".equals(entity.getName())) {
			for (int side = -1; side <= 1; side += 2) {
				// six pixels wide, beside and above the head (the model's y runs down)
				Render.renderOffsetAABB(new AxisAlignedBB(-3.0D * scale, -6.0D * scale, -0.5D * scale, 3.0D * scale, 0.0D, 0.5D * scale), side * 6.0D * scale, -6.0D * scale, 0.0D);
			}
		}
	}

	@Override
	public boolean shouldCombineTextures() {
		return true;
	}
}
