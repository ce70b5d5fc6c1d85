// Stand-in for the game's EntityWolf (a tameable animal that begs, head tilted, at a player holding a bone or its food); the biomes name its class in their spawn lists.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableMob;
import net.minecraft.entity.ai.goal.DoorBreakGoal;
import net.minecraft.world.World;

public class Wolf extends TameableEntity
{
    private boolean begging;

    public Wolf(World world)
    {
        super(world);
        this.goalSelector.addGoal(9, new DoorBreakGoal(this, 8.0F));
    }

    public boolean isBegging()
    {
        return this.begging;
    }

    public void setBegging(boolean begging)
    {
        this.begging = begging;
    }

    @Override
    public AgeableMob createChild(AgeableMob parent)
    {
        return new Wolf(this.world);
    }
}
