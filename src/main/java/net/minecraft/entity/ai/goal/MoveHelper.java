package net.minecraft.entity.ai.goal;

import net.minecraft.entity.Attributes;
import net.minecraft.entity.MobEntity;
import net.minecraft.resources.MathHelper;

public class MoveHelper
{
    protected MobEntity entity;
    protected double posX;
    protected double posY;
    protected double posZ;
    protected double speed;
    protected boolean isUpdating;

    public MoveHelper(MobEntity entity)
    {
        this.entity = entity;
        this.posX = entity.posX;
        this.posY = entity.posY;
        this.posZ = entity.posZ;
    }

    public boolean isUpdating()
    {
        return this.isUpdating;
    }

    public double getSpeed()
    {
        return this.speed;
    }

    public void setMoveTo(double destX, double destY, double destZ, double speed)
    {
        this.posX = destX;
        this.posY = destY;
        this.posZ = destZ;
        this.speed = speed;
        this.isUpdating = true;
    }

    public void onUpdateMoveHelper()
    {
        this.entity.setForwardMovement(0.0F);

        if (this.isUpdating)
        {
            // A request is used only once, so callers must call setMoveTo again on each update to
            // keep moving.
            this.isUpdating = false;
            // Foot height is rounded to the nearest block: minY 64.4 gives 64, and 64.6 gives 65.
            int i = MathHelper.floor(this.entity.getEntityBoundingBox().minY + 0.5D);
            double d0 = this.posX - this.entity.posX;
            double d1 = this.posZ - this.entity.posZ;
            double d2 = this.posY - (double)i;
            double d3 = d0 * d0 + d2 * d2 + d1 * d1;

            // The threshold is about 0.0005 squared. Closer targets count as reached, and yaw and
            // speed are left unchanged.
            if (d3 >= 2.500000277905201E-7D)
            {
                // With this offset, yaw 0 faces +Z. A target straight along +Z gives atan2 = 90,
                // and 90 - 90 = 0.
                float f = (float)(MathHelper.atan2(d1, d0) * 180.0D / Math.PI) - 90.0F;
                this.entity.rotationYaw = this.limitAngle(this.entity.rotationYaw, f, 30.0F);
                this.entity.setAIMoveSpeed((float)(this.speed * this.entity.getEntityAttribute(Attributes.MOVEMENT_SPEED).getAttributeValue()));

                // Jump only when the target is higher and less than one block away horizontally.
                if (d2 > 0.0D && d0 * d0 + d1 * d1 < 1.0D)
                {
                    this.entity.getJumpHelper().setJumping();
                }
            }
        }
    }

    /**
     * Turns by at most maxChange the short way round, then applies one 360 correction. For
     * example, source 350, target 10 and max 30 gives a step of +20, so 370 becomes 10.
     */
    protected float limitAngle(float sourceAngle, float targetAngle, float maxChange)
    {
        float f3 = MathHelper.wrapDegrees(targetAngle - sourceAngle);

        if (f3 > maxChange)
        {
            f3 = maxChange;
        }

        if (f3 < -maxChange)
        {
            f3 = -maxChange;
        }

        float f4 = sourceAngle + f3;

        if (f4 < 0.0F)
        {
            f4 += 360.0F;
        }
        else if (f4 > 360.0F)
        {
            f4 -= 360.0F;
        }

        return f4;
    }

    public double getX()
    {
        return this.posX;
    }

    public double getY()
    {
        return this.posY;
    }

    public double getZ()
    {
        return this.posZ;
    }
}
