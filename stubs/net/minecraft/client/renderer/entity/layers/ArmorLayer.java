// Stand-in for the game's biped armour layer (the worn armour drawn over a living entity's model: the leggings on an inner model, the other pieces on an outer one); only the members the first commit calls.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.entity.LivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class ArmorLayer implements LayerRenderer {
	protected final LivingEntityRenderer renderer;
	protected ModelBiped leggingsModel;
	protected ModelBiped armorModel;

	public ArmorLayer(LivingEntityRenderer renderer) {
		this.renderer = renderer;
		this.initArmor();
	}

	protected void initArmor() {
		this.leggingsModel = new ModelBiped(0.5F, 0.0F, 64, 32);
		this.armorModel = new ModelBiped(1.0F, 0.0F, 64, 32);
	}

	/** The model the piece in the armour slot (1 boots to 4 helmet) is drawn on: the leggings (2) on the inner one. */
	public ModelBiped getArmorModel(int slot) {
		return slot == 2 ? this.leggingsModel : this.armorModel;
	}

	/** Draws each worn armour piece on its model, in the pose of the entity's. */
	@Override
	public void doRenderLayer(LivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		for (int slot = 4; slot > 0; slot--) {
			ItemStack stack = entity.getEquipmentInSlot(slot);
			if (stack != null && stack.getItem() instanceof ItemArmor) {
				this.getArmorModel(slot).render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			}
		}
	}

	@Override
	public boolean shouldCombineTextures() {
		return false;
	}
}
