package net.minecraft.client.chat;

public interface ValueFormatter
{
    /**
     * Builds the slider caption from the id, the translated label and the current value.
     */
    String format(int id, String key, float value);
}
