package net.minecraft.stats;

/**
 * Receives already-localized description text and returns the text to show.
 */
public interface StringTranslator {
    String translate(String text);
}
