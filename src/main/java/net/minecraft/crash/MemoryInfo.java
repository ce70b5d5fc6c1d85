package net.minecraft.crash;

import java.util.concurrent.Callable;

class MemoryInfo implements Callable {
   private static final String classId = "CL_00001302";
   final CrashReport owner;

   MemoryInfo(CrashReport report) {
      this.owner = report;
   }

   public String getMemoryUsage() {
      Runtime runtime = Runtime.getRuntime();
      long maxMemory = runtime.maxMemory();
      long totalMemory = runtime.totalMemory();
      long freeMemory = runtime.freeMemory();
      // Integer division truncates, so 1,572,864 bytes shows as 1 MB.
      long maxMb = maxMemory / 1024L / 1024L;
      long totalMb = totalMemory / 1024L / 1024L;
      long freeMb = freeMemory / 1024L / 1024L;
      // Reads as free / total / max; free and total cover only memory the JVM currently holds.
      return freeMemory + " bytes (" + freeMb + " MB) / " + totalMemory + " bytes (" + totalMb + " MB) up to " + maxMemory + " bytes (" + maxMb + " MB)";
   }

   @Override
   public Object call() {
      return this.getMemoryUsage();
   }
}
