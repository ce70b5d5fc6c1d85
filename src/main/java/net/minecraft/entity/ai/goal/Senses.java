package net.minecraft.entity.ai.goal;

import java.util.List;

import com.google.common.collect.Lists;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

/**
 * Answers stay cached until clearSensedEntities runs, so it must be called whenever positions may
 * have changed, or stale results come back.
 */
public class Senses
{
    MobEntity entity;
    List seeableEntities = Lists.newArrayList();
    List unseeableEntities = Lists.newArrayList();

    public Senses(MobEntity entity)
    {
        this.entity = entity;
    }

    /**
     * Clears the cached seen and unseen entities.
     */
    public void clearSensedEntities()
    {
        this.seeableEntities.clear();
        this.unseeableEntities.clear();
    }

    /**
     * Returns whether the entity can see the other one, caching the result.
     */
    public boolean canSee(Entity other)
    {
        // Both lookups scan the lists in order, so the cost grows with each entity checked since
        // the last clear.
        if (this.seeableEntities.contains(other))
        {
            return true;
        }
        else if (this.unseeableEntities.contains(other))
        {
            return false;
        }
        else
        {
            this.entity.world.profiler.startSection("canSee");
            // Only the uncached sight check is profiled.
            boolean flag = this.entity.canEntityBeSeen(other);
            this.entity.world.profiler.endSection();

            if (flag)
            {
                this.seeableEntities.add(other);
            }
            else
            {
                this.unseeableEntities.add(other);
            }

            return flag;
        }
    }
}
