// Stand-in for the game's husk (a zombie kind the spawn placement map lists); only the members the first commit calls.
package net.minecraft.entity.monster;

import net.minecraft.IlIIIlllllIllIl.ai.goal.TargetSelector;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class Husk extends MobEntity implements TargetSelector
{
    public Husk(World world)
    {
        super(world);
    }
}
