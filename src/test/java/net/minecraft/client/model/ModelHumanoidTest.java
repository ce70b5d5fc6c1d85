package net.minecraft.client.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ModelHumanoidTest {
	/** The walk's limb swing is halved and held within 0.4; an item held raises both arms; sneaking lowers only the headwear. */
	@Test
	public void limbsAreHeldWithinTheirLimitsAndTheHeadFollowsTheHeadwear() {
		ModelHumanoid model = new ModelHumanoid(0.0F);
		model.setRotationAngles(0.0F, 1.0F, 0.0F, 30.0F, 0.0F, 0.0625F, null);
		assertEquals(-0.4F, model.rightArm.rotateAngleX, 1.0E-6F);
		assertEquals(0.4F, model.leftArm.rotateAngleX, 1.0E-6F);
		assertEquals(-5.0F, model.rightLeg.rotationPointY, 1.0E-6F);
		assertEquals(model.headwear.rotateAngleY, model.head.rotateAngleY, 0.0F);

		model.isHoldingItem = true;
		model.isSneaking = true;
		model.setRotationAngles(0.0F, 0.2F, 0.0F, 0.0F, 0.0F, 0.0625F, null);
		assertEquals(-0.5F, model.leftArm.rotateAngleX, 1.0E-6F);
		assertEquals(-0.05F, model.leftArm.angleOffset, 1.0E-6F);
		assertEquals(-13.0F, model.head.rotationPointY, 1.0E-6F);
		assertEquals(-18.0F, model.headwear.rotationPointY, 1.0E-6F);
	}
}
