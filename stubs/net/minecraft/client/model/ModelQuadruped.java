// Stand-in for the game's four-legged model (head, body lying along the back, four legs that swing in pairs as it walks); the cow and the sheep are drawn with it.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.resources.MathHelper;

public class ModelQuadruped extends ModelBase {
	private final ModelRenderer head, body;
	private final ModelRenderer[] legs = new ModelRenderer[4];

	/** legHeight in model pixels: 12 for the cow and the sheep. */
	public ModelQuadruped(int legHeight) {
		this.head = new ModelRenderer(this, 0, 0).addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8);
		this.head.setRotationPoint(0.0F, 18 - legHeight, -6.0F);
		this.body = new ModelRenderer(this, 28, 8).addBox(-5.0F, -10.0F, -7.0F, 10, 16, 8);
		this.body.setRotationPoint(0.0F, 17 - legHeight, 2.0F);
		this.body.rotateAngleX = (float) Math.PI / 2.0F;
		for (int i = 0; i < 4; i++) {
			this.legs[i] = new ModelRenderer(this, 0, 16).addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4);
			this.legs[i].setRotationPoint(i % 2 == 0 ? -3.0F : 3.0F, 24 - legHeight, i < 2 ? 7.0F : -5.0F);
		}
	}

	@Override
	public void render(Entity entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		this.setRotationAngles(swing, swingAmount, ticks, yaw, pitch, scale, entity);
		this.head.render(scale);
		this.body.render(scale);
		for (ModelRenderer leg : this.legs) {
			leg.render(scale);
		}
	}

	@Override
	public void setRotationAngles(float swing, float swingAmount, float ticks, float yaw, float pitch, float scale, Entity entity) {
		this.head.rotateAngleX = pitch / (180F / (float) Math.PI);
		this.head.rotateAngleY = yaw / (180F / (float) Math.PI);
		// diagonal legs step together
		for (int i = 0; i < 4; i++) {
			this.legs[i].rotateAngleX = MathHelper.cos(swing * 0.6662F + (i == 0 || i == 3 ? 0.0F : (float) Math.PI)) * 1.4F * swingAmount;
		}
	}
}
