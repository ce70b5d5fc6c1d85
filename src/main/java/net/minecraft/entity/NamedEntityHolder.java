package net.minecraft.entity;

/**
 * Exposes a name together with the entity it refers to.
 */
public interface NamedEntityHolder {
    String getName();

    Entity getEntity();
}
