package net.minecraft.entity;

import net.minecraft.block.Block;
import net.minecraft.resources.BlockPos;
import net.minecraft.resources.MathHelper;
import net.minecraft.world.World;

public abstract class AbstractWaterMob extends MobEntity {
    public AbstractWaterMob(World worldIn) {
        super(worldIn);
    }

    @Override
    public boolean isNotInLiquidBlock() {
        return false;
    }

    @Override
    public void handleFallDamage(float distance, float damageMultiplier) {}

    @Override
    protected void updateFallState(double y, boolean onGroundIn, Block blockIn, BlockPos pos) {}

    @Override
    public void moveEntityWithHeading(float strafe, float forward) {
        float friction = 0.91F;

        if (this.isInWater()) {
            this.moveFlying(strafe, forward, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            // Drag per tick is 0.8 in water and 0.5 in lava.
            this.motionX *= 0.8000000119209289D;
            this.motionY *= 0.8000000119209289D;
            this.motionZ *= 0.8000000119209289D;
        } else if (this.isInLava()) {
            this.moveFlying(strafe, forward, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.5D;
            this.motionY *= 0.5D;
            this.motionZ *= 0.5D;
        } else {
            if (this.onGround) {
                // On ground, friction is the slipperiness of the block below times 0.91.
                friction = this.world.getBlockState(new BlockPos(MathHelper.floor(this.posX), MathHelper.floor(this.getEntityBoundingBox().minY) - 1, MathHelper.floor(this.posZ))).getOwner().slipperiness * 0.91F;
            }

            // With friction 0.546 (slipperiness 0.6), f1 = 0.16277136 / 0.546³ ≈ 1.0, so ground
            // acceleration is 0.1.
            float f1 = 0.16277136F / (friction * friction * friction);
            this.moveFlying(strafe, forward, this.onGround ? 0.1F * f1 : 0.02F);

            // Friction is reset and the block below read again before drag is applied.
            friction = 0.91F;

            if (this.onGround) {
                friction = this.world.getBlockState(new BlockPos(MathHelper.floor(this.posX), MathHelper.floor(this.getEntityBoundingBox().minY) - 1, MathHelper.floor(this.posZ))).getOwner().slipperiness * 0.91F;
            }

            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= friction;
            this.motionY *= friction;
            this.motionZ *= friction;
        }

        this.prevLimbSwingAmount = this.limbSwingAmount;
        double d1 = this.posX - this.prevPosX;
        double d0 = this.posZ - this.prevPosZ;
        // Four times the horizontal distance moved, capped at 1; moving 0.1 gives 0.4.
        float f2 = MathHelper.sqrt(d1 * d1 + d0 * d0) * 4.0F;

        if (f2 > 1.0F) {
            f2 = 1.0F;
        }

        // Eases the swing amount 40% toward that target each call.
        this.limbSwingAmount += (f2 - this.limbSwingAmount) * 0.4F;
        this.limbSwing += this.limbSwingAmount;
    }
}
