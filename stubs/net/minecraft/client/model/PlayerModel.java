// Stand-in for the game's player model (the two-legged model with its outer skin layer on the body, arms and legs, and slim or wide arms); only the members the first commit calls.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class PlayerModel extends ModelBiped {
	public ModelRenderer bipedBodyWear, bipedLeftArmwear, bipedRightArmwear, bipedLeftLegwear, bipedRightLegwear;
	/** 0 empty, 1 holding an item, 3 blocking with it; the left hand is always 0. */
	public int heldItemLeft, heldItemRight;
	public boolean aimedBow, isSneak;

	public PlayerModel(float modelSize, boolean smallArms) {
		super(modelSize, 0.0F, 64, 64);
		int arm = smallArms ? 3 : 4;
		this.bipedBodyWear = wear(16, 32, -4.0F, 0.0F, 8, 12, modelSize, 0.0F, 0.0F);
		this.bipedRightArmwear = wear(40, 32, -3.0F, -2.0F, arm, 12, modelSize, -5.0F, 2.0F);
		this.bipedLeftArmwear = wear(48, 48, -1.0F, -2.0F, arm, 12, modelSize, 5.0F, 2.0F);
		this.bipedRightLegwear = wear(0, 32, -2.0F, 0.0F, 4, 12, modelSize, -1.9F, 12.0F);
		this.bipedLeftLegwear = wear(0, 48, -2.0F, 0.0F, 4, 12, modelSize, 1.9F, 12.0F);
	}

	/** A part's outer layer: its box grown by a quarter pixel. */
	private ModelRenderer wear(int u, int v, float x, float y, int width, int height, float modelSize, float pivotX, float pivotY) {
		ModelRenderer part = new ModelRenderer(this, u, v).addBox(x, y, -2.0F, width, height, 4, modelSize + 0.25F);
		part.setRotationPoint(pivotX, pivotY, 0.0F);
		return part;
	}

	/** Shows or hides every part. */
	public void setVisible(boolean visible) {
		for (ModelRenderer part : new ModelRenderer[] { this.head, this.headwear, this.body, this.rightArm, this.leftArm, this.rightLeg, this.leftLeg, this.bipedBodyWear, this.bipedLeftArmwear, this.bipedRightArmwear, this.bipedLeftLegwear, this.bipedRightLegwear }) {
			part.showModel = visible;
		}
	}

	@Override
	public void render(Entity entity, float swing, float swingAmount, float ticks, float yaw, float pitch, float scale) {
		super.render(entity, swing, swingAmount, ticks, yaw, pitch, scale);
		for (ModelRenderer part : new ModelRenderer[] { this.bipedBodyWear, this.bipedLeftArmwear, this.bipedRightArmwear, this.bipedLeftLegwear, this.bipedRightLegwear }) {
			part.render(scale);
		}
	}

	public void renderRightArm() {
		this.rightArm.render(0.0625F);
		this.bipedRightArmwear.render(0.0625F);
	}

	public void renderLeftArm() {
		this.leftArm.render(0.0625F);
		this.bipedLeftArmwear.render(0.0625F);
	}
}
