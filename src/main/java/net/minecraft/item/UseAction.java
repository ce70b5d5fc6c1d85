package net.minecraft.item;

/**
 * Kinds of use action. NONE stands for none of the others.
 */
public enum UseAction {
   NONE,
   EAT,
   DRINK,
   BLOCK,
   BOW;
}
