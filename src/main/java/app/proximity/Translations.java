package app.proximity;

import net.minecraft.resources.I18n;

/**
 * Translated text by key, with a fallback for keys the language has no text for.
 */
public class Translations {
   public static String translate(String key, String fallback) {
      String text = I18n.translate(key);
      return text.equals(key) ? fallback : text;
   }
}
