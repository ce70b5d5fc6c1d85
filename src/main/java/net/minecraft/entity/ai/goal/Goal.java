package net.minecraft.entity.ai.goal;

/**
 * Base for AI goals; by default a goal keeps running while canUse would still succeed.
 */
public abstract class Goal
{
    private int flags;

    public abstract boolean canUse();

    public boolean canContinueToUse()
    {
        return this.canUse();
    }

    public boolean isInterruptable()
    {
        return true;
    }

    public void start() {}

    public void stop() {}

    public void tick() {}

    public void setFlags(int flags)
    {
        this.flags = flags;
    }

    public int getFlags()
    {
        return this.flags;
    }
}
