/*
 * Loads the UI's TrueType fonts in the background and wraps them as CustomFont renderers.
 * loadFonts starts fifteen threads. Each one reads one font file at one size from the game's
 * resources under Rice/font into a private raw Font field, then bumps a shared counter. The
 * calling thread sleeps in 5 ms steps until the counter reaches fifteen, and only then wraps each
 * raw Font in a public CustomFont. The public fields stay null until loadFonts returns.
 */
package app.ui.font;

import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class FontManager {
   /**
    * Counts finished loader threads. Because it is volatile, a thread that reads a count of
    * fifteen also sees the raw Font fields each loader assigned before its increment.
    */
   public static volatile int loadedCount = 0;
   public static CustomFont neverloseFont50;
   public static CustomFont checkFont20;
   public static CustomFont riceFont18;
   public static CustomFont riceFont20;
   public static CustomFont riceFont22;
   public static CustomFont riceFont24;
   public static CustomFont riceFont26;
   public static CustomFont riceFont28;
   public static CustomFont riceBoldFont22;
   public static CustomFont riceBoldFont24;
   public static CustomFont riceBoldFont28;
   public static CustomFont riceFont14;
   public static CustomFont riceBoldFont20;
   public static CustomFont riceFont16;
   public static CustomFont riceBoldFont26;
   private static Font rawRice18;
   private static Font rawNeverlose50;
   private static Font rawRice20;
   private static Font rawRice14;
   private static Font rawRice22;
   private static Font rawRice24;
   private static Font rawRice28;
   private static Font rawRice26;
   private static Font rawRiceBold20;
   private static Font rawRiceBold22;
   private static Font rawRiceBold24;
   private static Font rawRiceBold28;
   private static Font rawCheck20;
   private static Font rawRice16;
   private static Font rawRiceBold26;

   /**
    * Returns the named font in plain style at the given point size. The map caches parsed base
    * fonts by file name, so a repeated file only needs deriving. Every caller here passes a fresh
    * map, so each call parses the file itself. Any failure, such as a missing resource or bad font
    * data, is logged and gives a plain 10-point "default" font whatever size was asked for. The
    * result is therefore never null.
    */
   private static Font loadFont(Map fonts, String fileName, int size) {
      Font font = null;

      try {
         if (fonts.containsKey(fileName)) {
            font = ((Font)fonts.get(fileName)).deriveFont(0, (float)size);
         } else {
            // In createFont, 0 is Font.TRUETYPE_FONT. The unsized base font is cached, then
            // derived to the requested size, where style 0 is Font.PLAIN.
            font = Font.createFont(0, Minecraft.getMinecraft().getResourceManager().getResource(new ResourceLocation("Rice/font/" + fileName)).getInputStream());
            fonts.put(fileName, font);
            font = font.deriveFont(0, (float)size);
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.out.println("Error loading font");
         font = new Font("default", 0, 10);
      }

      return font;
   }

   // True once all fifteen loader threads have finished.
   public static boolean isLoaded() {
      return loadedCount >= 15;
   }

   /**
    * The lock matters because ++ on a volatile is a separate read and write. Without it, two
    * loaders finishing together could store the same count, and isLoaded would never turn true.
    */
   private static synchronized void markLoaded() {
      ++loadedCount;
   }

   public static void loadFonts() {
      (new Thread(() -> {
         rawCheck20 = loadFont(new HashMap(), "check.ttf", 20);
         // This must follow the assignment, since the wait loop trusts the count. Incrementing
         // first could let the caller wrap a raw font that is still null.
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawRice18 = loadFont(new HashMap(), "rice.ttf", 18);
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawRice20 = loadFont(new HashMap(), "rice.ttf", 20);
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawRice22 = loadFont(new HashMap(), "rice.ttf", 22);
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawRice24 = loadFont(new HashMap(), "rice.ttf", 24);
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawRice26 = loadFont(new HashMap(), "rice.ttf", 26);
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawRice28 = loadFont(new HashMap(), "rice.ttf", 28);
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawRice16 = loadFont(new HashMap(), "rice.ttf", 16);
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawRice14 = loadFont(new HashMap(), "rice.ttf", 14);
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawNeverlose50 = loadFont(new HashMap(), "neverlose.ttf", 50);
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawRiceBold20 = loadFont(new HashMap(), "ricebold.ttf", 20);
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawRiceBold22 = loadFont(new HashMap(), "ricebold.ttf", 22);
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawRiceBold24 = loadFont(new HashMap(), "ricebold.ttf", 24);
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawRiceBold26 = loadFont(new HashMap(), "ricebold.ttf", 26);
         markLoaded();
      })).start();
      (new Thread(() -> {
         rawRiceBold28 = loadFont(new HashMap(), "ricebold.ttf", 28);
         markLoaded();
      })).start();

      // An interrupt is only printed and the wait carries on, so this returns only after every
      // loader has called markLoaded.
      while(!isLoaded()) {
         try {
            Thread.sleep(5L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

      riceFont18 = new CustomFont(rawRice18, true, true);
      riceFont14 = new CustomFont(rawRice14, true, true);
      riceFont16 = new CustomFont(rawRice16, true, true);
      riceFont20 = new CustomFont(rawRice20, true, true);
      riceFont22 = new CustomFont(rawRice22, true, true);
      riceFont24 = new CustomFont(rawRice24, true, true);
      riceFont26 = new CustomFont(rawRice26, true, true);
      riceFont28 = new CustomFont(rawRice28, true, true);
      neverloseFont50 = new CustomFont(rawNeverlose50, true, true);
      riceBoldFont20 = new CustomFont(rawRiceBold20, true, true);
      riceBoldFont22 = new CustomFont(rawRiceBold22, true, true);
      riceBoldFont24 = new CustomFont(rawRiceBold24, true, true);
      riceBoldFont26 = new CustomFont(rawRiceBold26, true, true);
      riceBoldFont28 = new CustomFont(rawRiceBold28, true, true);
      checkFont20 = new CustomFont(rawCheck20, true, true);
   }
}
