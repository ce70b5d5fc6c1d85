// Stand-in for the game's EntityGuardian (the ocean monument's fish-like guard; an elder one guards the monument's core); only the members the first commit calls.
package net.minecraft.entity.monster;

import net.minecraft.IlIIIlllllIllIl.ai.goal.AttackTask;
import net.minecraft.entity.Attributes;
import net.minecraft.entity.PathfinderMob;
import net.minecraft.entity.ai.goal.AiWander;
import net.minecraft.world.World;

public class Monster extends PathfinderMob
{
    private boolean elder;
    /** Its wandering, pushed to go again when an attack ends. */
    public final AiWander wander;
    /** The entity id its beam is locked on; 0 for none. */
    private int targetedEntity;

    public Monster(World world)
    {
        super(world);
        this.wander = new AiWander(this, 1.0D, 80);
        this.goalSelector.addGoal(4, new AttackTask(this));
        this.goalSelector.addGoal(7, this.wander);
    }

    @Override
    protected void applyEntityAttributes()
    {
        super.applyEntityAttributes();
        this.registerAttribute(Attributes.ATTACK_DAMAGE);
    }

    public void setTargetedEntity(int entityId)
    {
        this.targetedEntity = entityId;
    }

    /** Ticks its beam charges before it hits: an elder's is shorter. */
    public int getAttackDuration()
    {
        return this.elder ? 60 : 80;
    }

    /** An elder guardian has 80 health where a plain one has 30. */
    public void setVariant(boolean elder)
    {
        this.elder = elder;
        this.getEntityAttribute(Attributes.MAX_HEALTH).setBaseValue(elder ? 80.0D : 30.0D);
    }

    public boolean isElder()
    {
        return this.elder;
    }
}
