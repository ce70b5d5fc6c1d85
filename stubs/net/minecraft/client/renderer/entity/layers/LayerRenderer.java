// Stand-in for the game's entity render layer (armour, held item, cape... drawn over a living entity's model).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.entity.LivingBase;

public interface LayerRenderer {
	void doRenderLayer(LivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale);

	/** Whether the hurt or overlay tint is combined into the layer's texture. */
	boolean shouldCombineTextures();
}
