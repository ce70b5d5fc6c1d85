// Stand-in for the game's EntityOcelot (a tameable animal that sits on a chest, barring it, or a bed's foot); the biomes name its class in their spawn lists.
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableMob;
import net.minecraft.entity.ai.goal.TamedMoveToBlockGoal;
import net.minecraft.world.World;

public class Ocelot extends TameableEntity
{
    public Ocelot(World world)
    {
        super(world);
        this.goalSelector.addGoal(1, new TamedMoveToBlockGoal(this, 1.0D));
    }

    @Override
    public AgeableMob createChild(AgeableMob parent)
    {
        return new Ocelot(this.world);
    }
}
