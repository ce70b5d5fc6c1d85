package net.minecraft.IlIIIlllllIllIl.ai.goal;

import net.minecraft.entity.Attributes;
import net.minecraft.entity.ai.goal.MoveHelper;

class SmoothMoveControl extends MoveHelper {

    private float yRot;
    private int jumpCooldown;
    private Mob mob;
    private boolean reducedDelay;

    public SmoothMoveControl(Mob mob) {
        super(mob);
        this.mob = mob;
    }

    public void setRotation(float yRot, boolean reducedDelay) {
        this.yRot = yRot;
        this.reducedDelay = reducedDelay;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
        this.isUpdating = true;
    }

    @Override
    public void onUpdateMoveHelper() {
        // The mob turns at most 30 degrees per update, and the render yaw and head yaw are forced
        // to match its body.
        this.entity.rotationYaw = limitAngle(this.entity.rotationYaw, this.yRot, 30.0F);
        this.entity.renderYaw = this.entity.rotationYaw;
        this.entity.renderYawHead = this.entity.rotationYaw;
        // Speed holds for one update only, so a goal must call setSpeed every tick or the mob
        // stops.
        if (!this.isUpdating) {
            this.entity.setForwardMovement(0.0F);
        } else {
            this.isUpdating = false;
            if (this.entity.onGround) {
                this.entity.setAIMoveSpeed((float) (this.speed * this.entity.getEntityAttribute(Attributes.MOVEMENT_SPEED).getAttributeValue()));
                // The check uses the value before the decrement. On the ground the mob moves only
                // on the update it jumps, and stands still until the cooldown runs out.
                if (this.jumpCooldown-- <= 0) {
                    this.jumpCooldown = this.mob.getJumpDelay();
                    // jump three times as often when the reduced delay is set
                    if (this.reducedDelay) {
                        // This is integer division, so a delay of 10 becomes 3.
                        this.jumpCooldown /= 3;
                    }

                    this.mob.getJumpHelper().setJumping();
                    if (this.mob.canPlaySound()) {
                        // The pitch ranges from 0.64 to 0.96.
                        this.mob.playSound(this.mob.getLivingSound(), this.mob.getSoundVolume(), ((this.mob.getRNG().nextFloat() - this.mob.getRNG().nextFloat()) * 0.2F + 1.0F) * 0.8F);
                    }
                } else {
                    this.mob.moveForward = 0.0F;
                    this.mob.moveStrafing = 0.0F;
                    this.entity.setAIMoveSpeed(0.0F);
                }
            } else {
                this.entity.setAIMoveSpeed((float) (this.speed * this.entity.getEntityAttribute(Attributes.MOVEMENT_SPEED).getAttributeValue()));
            }

        }
    }
}
