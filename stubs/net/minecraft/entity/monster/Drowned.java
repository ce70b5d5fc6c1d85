// Stand-in for the game's drowned (a zombie kind the spawn placement map lists); only the members the first commit calls.
package net.minecraft.entity.monster;

import net.minecraft.IlIIIlllllIllIl.ai.goal.TargetSelector;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class Drowned extends MobEntity implements TargetSelector
{
    public Drowned(World world)
    {
        super(world);
    }
}
