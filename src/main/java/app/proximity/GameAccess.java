package app.proximity;

import java.lang.reflect.Array;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.settings.GameSettings;

/**
 * Static access to the add-on's configuration and to the game: value clamping, array growth,
 * logging, the GL driver strings and the option flags the add-on's code asks about.
 */
public class GameAccess {

   private static final Logger LOGGER = LogManager.getLogger();

   /** The GL driver strings, read by initDisplay once a GL context is current. */
   public static String vendor = null;
   public static String renderer = null;
   private static String[] extensions = null;

   public static void initDisplay() {
      vendor = GL11.glGetString(GL11.GL_VENDOR);
      renderer = GL11.glGetString(GL11.GL_RENDERER);
   }

   public static String[] getExtensions() {
      if (extensions == null) {
         String list = GL11.glGetString(GL11.GL_EXTENSIONS);
         extensions = list == null ? new String[0] : StringUtils2.splitString(list, " ");
      }
      return extensions;
   }

   /**
    * Whether the player's own held light counts, and whether a light under water is weakened; the
    * add-on has no buttons for these.
    */
   public static boolean viewEntityLight = true;
   public static boolean lightPenalty = true;

   /** Dynamic lights on Fast update each light at most twice a second. */
   public static boolean isThrottledUpdate() {
      return getClient().gameSettings.getOptionValue(GameSettings.Options.DYNAMIC_LIGHTS) == 1;
   }

   public static boolean isViewEntityLightEnabled() {
      return viewEntityLight;
   }

   public static boolean isLightPenaltyDisabled() {
      return !lightPenalty;
   }

   /** The game's resource packs in use, lowest first. */
   public static net.minecraft.client.resources.ResourcePack[] getResourcePacks() {
      java.util.List packs = getClient().getResourceManager().getResourcePacks();
      return (net.minecraft.client.resources.ResourcePack[]) packs.toArray(new net.minecraft.client.resources.ResourcePack[packs.size()]);
   }

   /** Faces between two blocks of the same translucent kind are left out; the add-on has no button for this. */
   public static boolean sideCulling = true;

   public static boolean isSideCullingEnabled() {
      return sideCulling;
   }

   /**
    * The darkened screen edges; the add-on has no button for this. Off: the vignette image is not in
    * the packs, and drawn without it the shade would cover the whole screen.
    */
   public static boolean vignette = false;

   public static boolean isVignetteEnabled() {
      return vignette;
   }

   /** Whether resource packs may recolour texts (Custom Colors). */
   public static boolean isCustomColorsEnabled() {
      return getClient().gameSettings.getOptionValue(GameSettings.Options.CUSTOM_COLORS) != 0;
   }

   /** Whether a shader pack is in use. */
   public static boolean isShaders() {
      return wellevia.client.Shaders.shaderPackLoaded;
   }

   /**
    * The day/night lock of a creative world the add-on's server world keeps (0 the game's own time,
    * 1 day only, 2 night only) and whether that world has weather; the add-on has no buttons for these.
    */
   public static int time = 0;
   public static boolean weather = true;

   public static boolean isTimeDefault() {
      return time == 0;
   }

   public static boolean isTimeDayOnly() {
      return time == 1;
   }

   public static boolean isTimeNightOnly() {
      return time == 2;
   }

   public static boolean isWeatherEnabled() {
      return weather;
   }

   /** Set when Clear Water changes: the server world's next tick sets the water's light opacity. */
   public static boolean updatePending = false;

   /** The game instance whose settings the add-on reads. */
   public static net.minecraft.client.Minecraft getGameInstance() {
      return getClient();
   }

   /** The block texture atlas. */
   public static net.minecraft.client.renderer.texture.TextureMap getTextureMap() {
      return getClient().getBlockTextures().getTextureMap();
   }

   /** The game client. */
   public static net.minecraft.client.Minecraft getClient() {
      return net.minecraft.client.Minecraft.getMinecraft();
   }

   public static int clamp(int value, int min, int max) {
      return value < min ? min : (value > max ? max : value);
   }

   public static float clamp(float value, float min, float max) {
      return value < min ? min : (value > max ? max : value);
   }

   public static double clamp(double value, double min, double max) {
      return value < min ? min : (value > max ? max : value);
   }

   /** A new array one longer than arr, of the same component type, with obj last. */
   public static Object[] append(Object[] arr, Object obj) {
      Object[] result = (Object[]) Array.newInstance(arr.getClass().getComponentType(), arr.length + 1);
      System.arraycopy(arr, 0, result, 0, arr.length);
      result[arr.length] = obj;
      return result;
   }

   public static String describeTypes(Class[] types) {
      if (types == null) {
         return "";
      }
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < types.length; i++) {
         if (i > 0) {
            sb.append(", ");
         }
         sb.append(types[i] == null ? "null" : types[i].getName());
      }
      return sb.toString();
   }

   public static void warn(String message) {
      LOGGER.warn(message);
   }

   public static void logWarning(String message) {
      LOGGER.warn(message);
   }

   public static void logError(String message) {
      LOGGER.error(message);
   }

   public static void reportError(String message) {
      LOGGER.error(message);
   }
}
