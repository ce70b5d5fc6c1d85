/*
 * Sums nanoseconds over start/stop pairs, counting only while FrameProfiler is active.
 */
package app.proximity;

public class NanoTimer {
   public long startNanos = 0;
   public long totalNanos = 0;

   public void start() {
      if (FrameProfiler.active) {
         // A start while already running is ignored, so the first start counts.
         if (startNanos == 0) {
            startNanos = System.nanoTime();
         }
      }
   }

   public void stop() {
      if (FrameProfiler.active) {
         if (startNanos != 0) {
            totalNanos += System.nanoTime() - startNanos;
            startNanos = 0;
         }
      }
   }

   final void reset() {
      totalNanos = 0;
      startNanos = 0;
   }
}
