// Stand-in for the game's potion effect on an entity (which potion, for how many ticks, how strong, and the flag the effect packet carries); only the members the first commit calls.
package net.minecraft.potion;

public class PotionEffect
{
    private final int potionID;
    private final int duration;
    private final int amplifier;
    private final boolean tracking;

    public PotionEffect(int potionID, int duration, int amplifier)
    {
        this(potionID, duration, amplifier, false);
    }

    public PotionEffect(int potionID, int duration, int amplifier, boolean tracking)
    {
        this.potionID = potionID;
        this.duration = duration;
        this.amplifier = amplifier;
        this.tracking = tracking;
    }

    public int getPotionID()
    {
        return this.potionID;
    }

    public int getDuration()
    {
        return this.duration;
    }

    public int getAmplifier()
    {
        return this.amplifier;
    }

    public boolean isTracking()
    {
        return this.tracking;
    }
}
