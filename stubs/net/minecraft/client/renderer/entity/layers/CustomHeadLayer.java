// Stand-in for the game's head layer (a block or skull worn in the helmet slot, drawn on the model's head; the stand-in draws the item's icon over the head, half a block wide).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.LivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class CustomHeadLayer implements LayerRenderer {
	private final ModelRenderer head;

	public CustomHeadLayer(ModelRenderer head) {
		this.head = head;
	}

	@Override
	public void doRenderLayer(LivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		ItemStack stack = entity.getEquipmentInSlot(4);
		if (stack != null && !(stack.getItem() instanceof ItemArmor)) {
			GlStateManager.pushMatrix();
			// the middle of the head: four pixels above its pivot
			GlStateManager.translate(this.head.rotationPointX * scale, (this.head.rotationPointY - 4.0F) * scale, this.head.rotationPointZ * scale);
			GlStateManager.scale(scale / 2.0F, scale / 2.0F, scale / 2.0F);
			Minecraft.getMinecraft().getRenderItem().renderItemIntoGUI(stack, -8, -8);
			GlStateManager.popMatrix();
		}
	}

	@Override
	public boolean shouldCombineTextures() {
		return false;
	}
}
