package net.minecraft.entity;

import java.util.concurrent.Callable;

/**
 * Supplies the owner's name, read only when called.
 */
class NameCallable implements Callable {
    final Entity owner;

    NameCallable(Entity owner) {
        this.owner = owner;
    }

    public String describe() {
        return this.owner.getName();
    }

    @Override
    public Object call() {
        return this.describe();
    }
}
