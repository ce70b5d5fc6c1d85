// Stand-in for the game's held-block layer (the block an enderman carries, drawn between its raised hands; the stand-in draws it as a plain box half a block wide).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.entity.EndermanRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.monster.Enderman;
import net.minecraft.resources.AxisAlignedBB;

public class HeadItemLayer implements LayerRenderer {
	private final EndermanRenderer renderer;

	public HeadItemLayer(EndermanRenderer renderer) {
		this.renderer = renderer;
	}

	@Override
	public void doRenderLayer(LivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if (((Enderman) entity).getHeldBlockState().getOwner().getMaterial() != Material.AIR) {
			// in front of the chest, where the raised hands meet (the model's y runs down)
			Render.renderOffsetAABB(new AxisAlignedBB(-0.25D, -0.25D, -0.25D, 0.25D, 0.25D, 0.25D), 0.0D, 0.6875D, -0.75D);
		}
	}

	@Override
	public boolean shouldCombineTextures() {
		return false;
	}
}
