package net.minecraft.world;

import com.google.common.base.Predicate;

import net.minecraft.entity.LivingBase;

/**
 * A raw Guava predicate whose apply casts to LivingBase. Any other type throws ClassCastException,
 * while null passes the cast and is rejected.
 */
class CreatureSpawnPredicate implements Predicate {
    final WorldServer world;

    CreatureSpawnPredicate(WorldServer world) {
        this.world = world;
    }

    /**
     * Accepts only living entities whose creature type the world currently allows.
     */
    public boolean isSpawnable(LivingBase entity) {
        return entity != null && entity.isEntityAlive() && world.canSpawnCreature(entity.getCreatureType());
    }

    @Override
    public boolean apply(Object o) {
        return isSpawnable((LivingBase) o);
    }
}
