package app.proximity;

/**
 * Boxes ints, keeping one Integer for each value from -128 to 4095 so that map keys such as
 * entity ids do not make a new object per lookup.
 */
public class MathHelper {

   private static final int MIN = -128;
   private static final Integer[] CACHE = new Integer[4096 - MIN];

   static {
      for (int i = 0; i < CACHE.length; i++) {
         CACHE[i] = new Integer(i + MIN);
      }
   }

   public static Integer valueOf(int value) {
      return value >= MIN && value < MIN + CACHE.length ? CACHE[value - MIN] : new Integer(value);
   }
}
