/*
 * Keeps a list of IntRange values and tests membership in their union. Ranges may overlap and are
 * checked in the order they were added.
 */
package app.proximity;

public class IntRangeList {

   private IntRange[] ranges = new IntRange[0];

   public void add(IntRange range) {
      // Each add stores the array returned by GameAccess.append in place of the old one.
      this.ranges = (IntRange[]) GameAccess.append(this.ranges, range);
   }

   // True if any of the ranges contains the value.
   public boolean contains(int value) {
      // An empty list contains no value.
      for (int i = 0; i < this.ranges.length; i++) {
         if (this.ranges[i].contains(value)) {
            return true;
         }
      }
      return false;
   }

   public int size() {
      return this.ranges.length;
   }

   public IntRange get(int index) {
      // No bounds check: an index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException.
      return this.ranges[index];
   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("[");
      for (int i = 0; i < this.ranges.length; i++) {
         IntRange range = this.ranges[i];
         if (i > 0) {
            buffer.append(", ");
         }
         buffer.append(range.toString());
      }
      buffer.append("]");
      return buffer.toString();
   }
}
