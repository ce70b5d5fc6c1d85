package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelHumanoid extends ModelBiped
{
    public boolean isHoldingItem;
    public boolean isSneaking;
    
    public ModelHumanoid(final float modelSize) {
        // The -14 vertical offset and 64x32 texture size go to the parent; yOffset below repeats
        // -14 and must stay in step.
        super(0.0F, -14.0F, 64, 32);
        final float yOffset = -14.0f;
        this.head = new ModelRenderer(this, 0, 16);
        // The head is inflated half a unit less than the other parts.
        this.head.addBox(-4.0f, -8.0f, -4.0f, 8, 8, 8, modelSize - 0.5f);
        this.head.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        this.body = new ModelRenderer(this, 32, 16);
        this.body.addBox(-4.0f, 0.0f, -2.0f, 8, 12, 4, modelSize);
        this.body.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        this.rightArm = new ModelRenderer(this, 56, 0);
        // All four limbs are 30 long and share texture offset (56,0); the left ones are mirrored.
        this.rightArm.addBox(-1.0f, -2.0f, -1.0f, 2, 30, 2, modelSize);
        this.rightArm.setRotationPoint(-3.0f, 2.0f + yOffset, 0.0f);
        this.leftArm = new ModelRenderer(this, 56, 0);
        this.leftArm.mirror = true;
        this.leftArm.addBox(-1.0f, -2.0f, -1.0f, 2, 30, 2, modelSize);
        this.leftArm.setRotationPoint(5.0f, 2.0f + yOffset, 0.0f);
        this.rightLeg = new ModelRenderer(this, 56, 0);
        this.rightLeg.addBox(-1.0f, 0.0f, -1.0f, 2, 30, 2, modelSize);
        this.rightLeg.setRotationPoint(-2.0f, 12.0f + yOffset, 0.0f);
        this.leftLeg = new ModelRenderer(this, 56, 0);
        this.leftLeg.mirror = true;
        this.leftLeg.addBox(-1.0f, 0.0f, -1.0f, 2, 30, 2, modelSize);
        this.leftLeg.setRotationPoint(2.0f, 12.0f + yOffset, 0.0f);
    }
    
    @Override
    public void setRotationAngles(final float swing, final float swingAmount, final float ticks, final float yaw, final float pitch, final float scale, final Entity entity) {
        // The parent runs first because the steps below halve and clamp the angles it computed.
        super.setRotationAngles(swing, swingAmount, ticks, yaw, pitch, scale, entity);
        this.headwear.showModel = true;
        final float yOffset = -14.0f;
        this.body.rotateAngleX = 0.0f;
        final ModelRenderer body = this.body;
        body.rotationPointY = yOffset;
        this.body.rotationPointZ = -0.0f;
        ModelRenderer rightLeg = this.rightLeg;
        rightLeg.rotateAngleX -= 0.0f;
        ModelRenderer leftLeg = this.leftLeg;
        leftLeg.rotateAngleX -= 0.0f;
        ModelRenderer rightArm = this.rightArm;
        // Limb swings are halved, then clamped to ±0.4 radians.
        rightArm.rotateAngleX *= (float)0.5;
        ModelRenderer leftArm = this.leftArm;
        leftArm.rotateAngleX *= (float)0.5;
        rightLeg = this.rightLeg;
        rightLeg.rotateAngleX *= (float)0.5;
        leftLeg = this.leftLeg;
        leftLeg.rotateAngleX *= (float)0.5;
        final float maxAngle = 0.4f;
        if (this.rightArm.rotateAngleX > maxAngle) {
            this.rightArm.rotateAngleX = maxAngle;
        }
        if (this.leftArm.rotateAngleX > maxAngle) {
            this.leftArm.rotateAngleX = maxAngle;
        }
        if (this.rightArm.rotateAngleX < -maxAngle) {
            this.rightArm.rotateAngleX = -maxAngle;
        }
        if (this.leftArm.rotateAngleX < -maxAngle) {
            this.leftArm.rotateAngleX = -maxAngle;
        }
        if (this.rightLeg.rotateAngleX > maxAngle) {
            this.rightLeg.rotateAngleX = maxAngle;
        }
        if (this.leftLeg.rotateAngleX > maxAngle) {
            this.leftLeg.rotateAngleX = maxAngle;
        }
        if (this.rightLeg.rotateAngleX < -maxAngle) {
            this.rightLeg.rotateAngleX = -maxAngle;
        }
        if (this.leftLeg.rotateAngleX < -maxAngle) {
            this.leftLeg.rotateAngleX = -maxAngle;
        }
        // This comes after the clamp, so -0.5 survives even though it exceeds maxAngle.
        if (this.isHoldingItem) {
            this.rightArm.rotateAngleX = -0.5f;
            this.leftArm.rotateAngleX = -0.5f;
            this.rightArm.angleOffset = 0.05f;
            this.leftArm.angleOffset = -0.05f;
        }
        this.rightArm.rotationPointZ = 0.0f;
        this.leftArm.rotationPointZ = 0.0f;
        this.rightLeg.rotationPointZ = 0.0f;
        this.leftLeg.rotationPointZ = 0.0f;
        // 9 + (-14) = -5, which overrides the constructor's 12 + (-14) = -2.
        this.rightLeg.rotationPointY = 9.0f + yOffset;
        this.leftLeg.rotationPointY = 9.0f + yOffset;
        this.headwear.rotationPointZ = -0.0f;
        this.headwear.rotationPointY = yOffset + 1.0f;
        // The head copies the headwear before the sneak shift, so only the headwear moves by the 5
        // units below.
        this.head.rotationPointX = this.headwear.rotationPointX;
        this.head.rotationPointY = this.headwear.rotationPointY;
        this.head.rotationPointZ = this.headwear.rotationPointZ;
        this.head.rotateAngleX = this.headwear.rotateAngleX;
        this.head.rotateAngleY = this.headwear.rotateAngleY;
        this.head.angleOffset = this.headwear.angleOffset;
        if (this.isSneaking) {
            final ModelRenderer headwear = this.headwear;
            headwear.rotationPointY -= 1.0f * 5.0f;
        }
    }
}
