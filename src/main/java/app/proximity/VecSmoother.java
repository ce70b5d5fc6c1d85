package app.proximity;

import net.minecraft.resources.cm;

public class VecSmoother
{
    private cm lastVec = null;
    private long lastTime = System.currentTimeMillis();

    // Moves the stored vector towards the target by a fraction that grows with the elapsed time
    public cm smoothVec(double x, double y, double z)
    {
        // The first call returns the target unchanged and does not update lastTime.
        if (this.lastVec == null)
        {
            this.lastVec = new cm(x, y, z);
            return this.lastVec;
        }

        long timeNow = System.currentTimeMillis();
        long timeDiff = timeNow - this.lastTime;
        if (timeDiff == 0L)
        {
            return this.lastVec;
        }

        this.lastTime = timeNow;
        // Changes below 0.004 on every axis are ignored, but lastTime has already moved forward.
        if ((Math.abs(x - this.lastVec.IlIllIIlIlIIlII) < 0.004D) && (Math.abs(y - this.lastVec.IIIIIlIlIIIllll) < 0.004D) && (Math.abs(z - this.lastVec.lIIIIIIlIIIIIIl) < 0.004D))
        {
            return this.lastVec;
        }

        // The step covers the elapsed seconds as a share of the gap. After 250 ms it moves 25% of
        // the way, and after 1 s or more it reaches the target.
        double timeFactor = GameAccess.clamp(timeDiff * 0.001D, 0.0D, 1.0D);

        double diffX = x - this.lastVec.IlIllIIlIlIIlII;
        double diffY = y - this.lastVec.IIIIIlIlIIIllll;
        double diffZ = z - this.lastVec.lIIIIIIlIIIIIIl;
        x = this.lastVec.IlIllIIlIlIIlII + diffX * timeFactor;
        y = this.lastVec.IIIIIlIlIIIllll + diffY * timeFactor;
        z = this.lastVec.lIIIIIIlIIIIIIl + diffZ * timeFactor;

        this.lastVec = new cm(x, y, z);

        return this.lastVec;
    }
}
