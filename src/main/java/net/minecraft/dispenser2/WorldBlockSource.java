package net.minecraft.dispenser2;

/**
 * Adds no members of its own to WorldLocatable.
 */
public interface WorldBlockSource extends WorldLocatable {

}
