package net.minecraft.entity;

import com.google.common.base.Predicate;

/**
 * Matches entities whose isEntityAlive is true; anything that is not an Entity fails the cast.
 */
class AliveEntityPredicate implements Predicate {
    final LivingBase owner;

    AliveEntityPredicate(final LivingBase livingBase) {
        owner = livingBase;
    }

    public boolean isAlive(final Entity entity) {
        return entity.isEntityAlive();
    }

    @Override
    public boolean apply(final Object object) {
        return isAlive((Entity) object);
    }
}
