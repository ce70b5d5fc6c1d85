// Stand-in for the game's EntityGhast (a flying mob that wanders the air, faces its target and shoots large fireballs at it); the biomes name its class in their spawn lists.
package net.minecraft.entity.monster;

import net.minecraft.entity.AbstractWaterMob;
import net.minecraft.world.World;

public class Ghast extends AbstractWaterMob
{
    private boolean attacking;
    private int explosionStrength = 1;

    public Ghast(World world)
    {
        super(world);
        this.moveHelper = new net.minecraft.IlIIIlllllIllIl.ai.goal.MoveTowardsTargetAI(this);
        this.goalSelector.addGoal(5, new net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl.lIlIIlIllllIIII(this));
        this.goalSelector.addGoal(7, new net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl.llIlllllIllIIll(this));
        this.goalSelector.addGoal(7, new net.minecraft.IlIIIlllllIllIl.IIllIIlllIIllIl.lIlIlllllIIIlIl(this));
    }

    /** Whether it shows its shooting face. */
    public boolean isAttacking()
    {
        return this.attacking;
    }

    public void setAttacking(boolean attacking)
    {
        this.attacking = attacking;
    }

    /** The explosion power its fireballs carry. */
    public int getFireballStrength()
    {
        return this.explosionStrength;
    }
}
