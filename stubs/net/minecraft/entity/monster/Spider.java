// Stand-in for the game's spider (a monster the spawn placement map lists); only the members the first commit calls.
package net.minecraft.entity.monster;

import net.minecraft.IlIIIlllllIllIl.ai.goal.TargetSelector;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class Spider extends MobEntity implements TargetSelector
{
    public Spider(World world)
    {
        super(world);
    }
}
