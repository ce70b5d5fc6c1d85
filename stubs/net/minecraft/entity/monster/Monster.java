// Stand-in for the game's EntityGuardian (the ocean monument's fish-like guard; an elder one guards the monument's core); only the members the first commit calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.Attributes;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class Monster extends MobEntity
{
    private boolean elder;

    public Monster(World world)
    {
        super(world);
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
