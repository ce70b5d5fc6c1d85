// Stand-in for the game's held-item layer (the item in a living entity's hand drawn at its right hand; the stand-in draws the item's icon there, a third of a block wide).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.entity.LivingBase;
import net.minecraft.item.ItemStack;

public class HeldItemLayer2 implements LayerRenderer {
	private final LivingEntityRenderer renderer;

	public HeldItemLayer2(LivingEntityRenderer renderer) {
		this.renderer = renderer;
	}

	@Override
	public void doRenderLayer(LivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		ItemStack stack = entity.getHeldItem();
		if (stack != null) {
			GlStateManager.pushMatrix();
			this.renderer.preRender();
			// the right hand: six pixels right of the middle, twelve below the neck (the model's y runs down)
			GlStateManager.translate(-6.0F * scale, 12.0F * scale, 0.0F);
			GlStateManager.scale(scale / 3.0F, scale / 3.0F, scale / 3.0F);
			Minecraft.getMinecraft().getRenderItem().renderItemIntoGUI(stack, -8, -8);
			GlStateManager.popMatrix();
		}
	}

	@Override
	public boolean shouldCombineTextures() {
		return false;
	}
}
