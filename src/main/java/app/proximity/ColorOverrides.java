package app.proximity;

import java.io.InputStream;
import java.util.Properties;

import net.minecraft.resources.ResourceLocation;

/**
 * Text colours a resource pack sets in its mcpatcher/color.properties (hexadecimal RGB), used while
 * Custom Colors is on; a colour the packs do not set stays as given.
 */
public class ColorOverrides {

   private static final ResourceLocation COLOR_PROPERTIES = new ResourceLocation("mcpatcher/color.properties");
   private static Properties colors;

   /** The experience level's number above the bar. */
   public static int tintExpLevel(int color) {
      return get("text.xpbar", color);
   }

   /** The boss's name above its health bar. */
   public static int tintBossBar(int color) {
      return get("text.boss", color);
   }

   private static int get(String key, int color) {
      if (colors == null) {
         colors = new Properties();
         try (InputStream in = GameAccess.getClient().getResourceManager().getResource(COLOR_PROPERTIES).getInputStream()) {
            colors.load(in);
         } catch (Exception e) {
            // no pack sets colours
         }
      }
      String value = colors.getProperty(key);
      try {
         return value == null ? color : Integer.parseInt(value.trim(), 16);
      } catch (NumberFormatException e) {
         GameAccess.warn("Invalid color: " + key + " = " + value);
         return color;
      }
   }
}
