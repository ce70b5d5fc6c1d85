package net.minecraft.entity;

/**
 * Reordering the constants changes their ordinal() values.
 */
public enum MobType {
   UNDEFINED,
   UNDEAD,
   ARTHROPOD;
}
