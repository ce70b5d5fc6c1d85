package net.minecraft.entity;

import java.util.concurrent.Callable;

/**
 * Supplies the string form of the owner's ridingEntity, read only when called.
 */
class ToStringCallable implements Callable {
    final Entity owner;

    ToStringCallable(Entity owner) {
        this.owner = owner;
    }

    public String describe() {
        return this.owner.ridingEntity.toString();
    }

    @Override
    public Object call() {
        return this.describe();
    }
}
