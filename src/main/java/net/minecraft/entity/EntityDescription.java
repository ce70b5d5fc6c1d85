package net.minecraft.entity;

import java.util.concurrent.Callable;

/**
 * Label is the registered name, then the class name in parentheses.
 */
class EntityDescription implements Callable {
    final Entity entity;

    EntityDescription(Entity entity) {
        this.entity = entity;
    }

    public String describe() {
        // String.valueOf turns a null name into "null".
        return String.valueOf(EntityList.getEntityString(this.entity)) + " (" + this.entity.getClass().getCanonicalName() + ")";
    }

    @Override
    public Object call() {
        return this.describe();
    }
}
