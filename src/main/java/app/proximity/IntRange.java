/*
 * Closed integer interval whose bounds are sorted on construction, so new IntRange(5, 2) holds 2
 * to 5. For that range, contains(2) and contains(5) are true and contains(6) is false.
 */
package app.proximity;

public class IntRange {

   private int min;
   private int max;

   public IntRange(int first, int second) {
      this.min = Math.min(first, second);
      this.max = Math.max(first, second);
   }

   public boolean contains(int value) {
      if (value < this.min) {
         return false;
      } else {
         return value <= this.max;
      }
   }

   public int getMin() {
      return this.min;
   }

   public int getMax() {
      return this.max;
   }

   @Override
   public String toString() {
      return new StringBuilder().append("min: ").append(this.min).append(", max: ").append(this.max).toString();
   }
}
