/*
 * Smooths a series of target positions by moving a stored vector part of the way toward each new
 * target. The fraction moved is the seconds elapsed since the last step, capped at 1.
 */
package app.proximity;

import net.minecraft.resources.Vec3;

public class VecSmoother
{
    private Vec3 lastVec = null;
    private long lastTime = System.currentTimeMillis();

    // Moves the stored vector towards the target by a fraction that grows with the elapsed time
    public Vec3 smoothVec(double x, double y, double z)
    {
        // The first call adopts the target unchanged.
        if (this.lastVec == null)
        {
            this.lastVec = new Vec3(x, y, z);
            return this.lastVec;
        }

        long timeNow = System.currentTimeMillis();
        long timeDiff = timeNow - this.lastTime;
        if (timeDiff == 0L)
        {
            return this.lastVec;
        }

        this.lastTime = timeNow;
        // Targets within 0.004 of the stored vector on every axis leave it unchanged, although
        // lastTime has already been updated.
        if ((Math.abs(x - this.lastVec.xCoord) < 0.004D) && (Math.abs(y - this.lastVec.yCoord) < 0.004D) && (Math.abs(z - this.lastVec.zCoord) < 0.004D))
        {
            return this.lastVec;
        }

        // Example: 250 ms since the last step gives a factor of 0.25, so moving x from 0 toward 8
        // yields 2. A gap of a second or more jumps straight to the target.
        double timeFactor = GameAccess.clamp(timeDiff * 0.001D, 0.0D, 1.0D);

        double diffX = x - this.lastVec.xCoord;
        double diffY = y - this.lastVec.yCoord;
        double diffZ = z - this.lastVec.zCoord;
        x = this.lastVec.xCoord + diffX * timeFactor;
        y = this.lastVec.yCoord + diffY * timeFactor;
        z = this.lastVec.zCoord + diffZ * timeFactor;

        this.lastVec = new Vec3(x, y, z);

        return this.lastVec;
    }
}
