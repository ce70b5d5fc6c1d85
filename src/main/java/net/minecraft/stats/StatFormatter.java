package net.minecraft.stats;

/**
 * Turns a raw integer stat value into display text; each implementation fixes its own unit.
 */
public interface StatFormatter {
    String format(int value);
}
