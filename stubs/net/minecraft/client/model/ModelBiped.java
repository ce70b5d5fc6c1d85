// Stand-in for the game's two-legged model (head with its outer layer, body, two arms, two legs: arms and legs swing opposite each other as it walks, the head follows the look); only the members the first commit calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.resources.MathHelper;

/**
 * The constructor builds seven parts with their pivots offset in y by yOffset; render poses them
 * through setRotationAngles, where only headwear turns with yaw and pitch and the limbs swing by
 * cos(swing) times swingAmount, then draws each non-null part, headwear last.
 */
public class ModelBiped extends ModelBase {
	public ModelRenderer head, headwear, body, rightArm, leftArm, rightLeg, leftLeg;

	public ModelBiped(float modelSize, float yOffset, int textureWidth, int textureHeight) {
		this.textureWidth = textureWidth;
		this.textureHeight = textureHeight;
		this.headwear = new ModelRenderer(this, 32, 0);
		this.headwear.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize + 0.5F);
		this.headwear.setRotationPoint(0.0F, yOffset, 0.0F);
		this.head = part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, modelSize, 0.0F, yOffset);
		this.body = part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, modelSize, 0.0F, yOffset);
		this.rightArm = part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, -5.0F, 2.0F + yOffset);
		this.leftArm = part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, modelSize, 5.0F, 2.0F + yOffset);
		this.rightLeg = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, -1.9F, 12.0F + yOffset);
		this.leftLeg = part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize, 1.9F, 12.0F + yOffset);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int width, int height, int depth, float inflate, float pivotX, float pivotY) {
		ModelRenderer part = new ModelRenderer(this, u, v);
		part.addBox(x, y, z, width, height, depth, inflate);
		part.setRotationPoint(pivotX, pivotY, 0.0F);
		return part;
	}

	@Override
	public void render(Entity entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		this.setRotationAngles(swing, swingAmount, ticks, yaw, pitch, scale, entity);
		for (ModelRenderer part : new ModelRenderer[] { this.head, this.body, this.rightArm, this.leftArm, this.rightLeg, this.leftLeg, this.headwear }) {
			if (part != null) {
				part.render(scale);
			}
		}
	}

	@Override
	public void setRotationAngles(float swing, float swingAmount, float ticks, float yaw, float pitch, float scale, Entity entity) {
		this.headwear.rotateAngleY = yaw / (180F / (float) Math.PI);
		this.headwear.rotateAngleX = pitch / (180F / (float) Math.PI);
		float step = MathHelper.cos(swing) * swingAmount;
		this.rightArm.rotateAngleX = -step;
		this.leftArm.rotateAngleX = step;
		this.rightLeg.rotateAngleX = step;
		this.leftLeg.rotateAngleX = -step;
	}
}
