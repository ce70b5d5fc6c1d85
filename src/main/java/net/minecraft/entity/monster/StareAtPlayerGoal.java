package net.minecraft.entity.monster;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.Attributes;
import net.minecraft.entity.player.Player;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;

class StareAtPlayerGoal extends NearestAttackableTargetGoal
{
    private Player target;
    private int stareTimer;
    private int farTicks;
    private Enderman monster;

    public StareAtPlayerGoal(Enderman monster)
    {
        super(monster, net.minecraft.entity.player.Player.class, true);
        this.monster = monster;
    }

    @Override
    public boolean canUse()
    {
        double center = startWakeTimer();
        // The startWakeTimer result sets the horizontal reach, and the vertical reach is fixed at
        // 4.
        List list = mob.world.getEntitiesWithinAABB(net.minecraft.entity.player.Player.class, mob.getEntityBoundingBox().expand(center, 4D, center), targetSelector);
        Collections.sort(list, sorter);
        if(list.isEmpty())
        {
            return false;
        } else
        {
            target = (Player)list.get(0);
            return true;
        }
    }

    @Override
    public void start()
    {
        stareTimer = 5;
        farTicks = 0;
    }

    @Override
    public void stop()
    {
        target = null;
        monster.setStaring(false);
        // The speed modifier is removed even if the stare delay never finished.
        monster.getEntityAttribute(Attributes.MOVEMENT_SPEED).removeModifier(Enderman.speedModifier);
        super.stop();
    }

    @Override
    public boolean canContinueToUse()
    {
        if(target != null)
        {
            if(!Enderman.isStareTarget(monster, target))
            {
                return false;
            } else
            {
                monster.aggressive = true;
                monster.getLookHelper().setLookTarget(target, 10F, 10F);
                return true;
            }
        } else
        {
            return super.canContinueToUse();
        }
    }

    @Override
    public void tick()
    {
        if(target != null)
        {
            // After the stare delay runs out, the staring player becomes the attack target
            if(--stareTimer <= 0)
            {
                nearestTarget = target;
                // Clearing target moves both tick and canContinueToUse onto the inherited target
                // path.
                target = null;
                super.start();
                monster.playSound("mob.endermen.stare", 1.0F, 1.0F);
                monster.setStaring(true);
                monster.getEntityAttribute(Attributes.MOVEMENT_SPEED).applyModifier(Enderman.speedModifier);
            }
        } else
        {
            if(nearestTarget != null)
            {
                if(nearestTarget instanceof Player && Enderman.isStareTarget(monster, (Player)nearestTarget))
                {
                    // Squared distance: 16 means the player is within 4 blocks.
                    if(nearestTarget.getDistanceSqToEntity(monster) < 16D)
                    {
                        monster.teleportRandomly();
                    }

                    farTicks = 0;
                } else
                if(nearestTarget.getDistanceSqToEntity(monster) > 256D && farTicks++ >= 30 && monster.teleportToEntity((Entity)nearestTarget))
                {
                    // Only reached once the target has been beyond 16 blocks (256 squared) for 30
                    // counted ticks and the enderman has teleported toward it. Because of
                    // short-circuiting, farTicks only advances while the target is beyond that range.
                    farTicks = 0;
                }
            }
            super.tick();
        }
    }
}
