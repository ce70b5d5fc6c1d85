package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingBase;
import net.minecraft.entity.MobEntity;
import net.minecraft.resources.MathHelper;

/**
 * Turns the mob toward a look point. Each update rotates by at most maxYawSpeed and maxPitchSpeed
 * degrees.
 */
public class LookHelper {

    private MobEntity entity;

    private float maxYawSpeed;

    private float maxPitchSpeed;

    private boolean targeting;

    private double lookX;

    private double lookY;

    private double lookZ;

    public LookHelper(MobEntity entity) {
        this.entity = entity;
    }

    public void setLookTarget(Entity target, float yawSpeed, float pitchSpeed) {
        lookX = target.posX;
        // Living targets are looked at by the eyes. Other targets are looked at by the vertical
        // middle of their box.
        if (target instanceof LivingBase) {
            lookY = target.posY + (double) target.getEyeHeight();
        } else {
            lookY = (target.getEntityBoundingBox().minY + target.getEntityBoundingBox().maxY) / 2D;
        }
        lookZ = target.posZ;
        maxYawSpeed = yawSpeed;
        maxPitchSpeed = pitchSpeed;
        targeting = true;
    }

    public void setLookPosition(double x, double y, double z, float yawSpeed, float pitchSpeed) {
        lookX = x;
        lookY = y;
        lookZ = z;
        maxYawSpeed = yawSpeed;
        maxPitchSpeed = pitchSpeed;
        targeting = true;
    }

    public void updateLook() {
        // Pitch restarts at 0 on every update, so it is capped at maxPitchSpeed from level.
        // Example: a limit of 30 and a wanted pitch of -50 give -30.
        entity.rotationPitch = 0.0F;

        if (targeting) {
            // A target lasts for one update only, so callers must set it on every tick.
            targeting = false;
            double dx = lookX - entity.posX;
            double dy = lookY - (entity.posY + (double) entity.getEyeHeight());
            double dz = lookZ - entity.posZ;
            double dsqrt = MathHelper.sqrt(dx * dx + dz * dz);
            // Subtracting 90 puts yaw 0 facing +Z. Example: a point straight along +Z gives atan2
            // = 90, so yaw is 0.
            float yaw = (float) (MathHelper.atan2(dz, dx) * 180D / 3.141592653589793D) - 90F;
            float pitch = (float) (-(MathHelper.atan2(dy, dsqrt) * 180D / 3.141592653589793D));
            entity.rotationPitch = clampRotation(entity.rotationPitch, pitch, maxPitchSpeed);
            entity.renderYaw = clampRotation(entity.renderYaw, yaw, maxYawSpeed);
        } else {
            // With no target, yaw drifts toward renderYawHead at up to 10 degrees per update.
            entity.renderYaw = clampRotation(entity.renderYaw, entity.renderYawHead, 10F);
        }
        float yaw_diff = MathHelper.wrapDegrees(entity.renderYaw - entity.renderYawHead);
        // While a path is being followed, renderYaw stays within 75 degrees of renderYawHead.
        if (!entity.getNavigator().isDone()) {
            if (yaw_diff < -75F) {
                entity.renderYaw = entity.renderYawHead - 75F;
            }
            if (yaw_diff > 75F) {
                entity.renderYaw = entity.renderYawHead + 75F;
            }
        }
    }

    private float clampRotation(float current, float target, float maxSpeed) {
        // Wrapping takes the short way round. Example: from 170 to -170 the turn is +20, not -340.
        float diff = MathHelper.wrapDegrees(target - current);
        if (diff > maxSpeed) {
            diff = maxSpeed;
        }
        if (diff < -maxSpeed) {
            diff = -maxSpeed;
        }
        return current + diff;
    }

    public boolean isTargeting() {
        return targeting;
    }

    public double getLookX() {
        return lookX;
    }

    public double getLookY() {
        return lookY;
    }

    public double getLookZ() {
        return lookZ;
    }
}
