package net.minecraft.entity;

import java.util.concurrent.Callable;

/**
 * Yields the owner's rider as a string, read only when called.
 */
class ObjectDescriptionCallable implements Callable {
    final Entity owner;

    ObjectDescriptionCallable(Entity owner) {
        this.owner = owner;
    }

    public String describe() {
        return this.owner.riddenByEntity.toString();
    }

    @Override
    public Object call() {
        return this.describe();
    }
}
