package net.minecraft.client.chat;

/**
 * Receives values from widgets, keyed by option id, for string, boolean and float options.
 */
public interface OptionSetter {
   void setString(int id, String value);

   void setBoolean(int id, boolean value);

   void setFloat(int id, float value);
}
