// Stand-in for the game's iron golem model (head, broad body, long arms swinging as it walks, two legs); only the members the first commit calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.resources.MathHelper;

public class ModelIronGolem extends ModelBase {
	private final ModelRenderer head, body, rightArm, leftArm, rightLeg, leftLeg;

	public ModelIronGolem() {
		this.textureWidth = this.textureHeight = 128;
		// the model's y runs down from 1.5 blocks above the feet: its 2.7 blocks reach from y -19 to 24
		this.head = part(0, 0, -4.0F, -12.0F, -5.5F, 8, 10, 8, 0.0F, -7.0F);
		this.body = part(0, 40, -9.0F, -2.0F, -6.0F, 18, 12, 11, 0.0F, -7.0F);
		this.rightArm = part(60, 21, -13.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F, -7.0F);
		this.leftArm = part(60, 58, 9.0F, -2.5F, -3.0F, 4, 30, 6, 0.0F, -7.0F);
		this.rightLeg = part(37, 0, -3.5F, -3.0F, -3.0F, 6, 16, 5, -4.0F, 11.0F);
		this.leftLeg = part(60, 0, -3.5F, -3.0F, -3.0F, 6, 16, 5, 5.0F, 11.0F);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int width, int height, int depth, float pivotX, float pivotY) {
		ModelRenderer part = new ModelRenderer(this, u, v).addBox(x, y, z, width, height, depth);
		part.setRotationPoint(pivotX, pivotY, 0.0F);
		return part;
	}

	@Override
	public void render(Entity entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		this.setRotationAngles(swing, swingAmount, ticks, yaw, pitch, scale, entity);
		for (ModelRenderer part : new ModelRenderer[] { this.head, this.body, this.rightArm, this.leftArm, this.rightLeg, this.leftLeg }) {
			part.render(scale);
		}
	}

	@Override
	public void setRotationAngles(float swing, float swingAmount, float ticks, float yaw, float pitch, float scale, Entity entity) {
		this.head.rotateAngleY = yaw / (180F / (float) Math.PI);
		float step = MathHelper.cos(swing * 0.6662F) * 1.5F * swingAmount;
		this.rightArm.rotateAngleX = this.leftLeg.rotateAngleX = step;
		this.leftArm.rotateAngleX = this.rightLeg.rotateAngleX = -step;
	}
}
