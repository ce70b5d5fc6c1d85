package net.minecraft.crash;

import java.util.concurrent.Callable;

class VersionInfo implements Callable {
   private static final String classId = "CL_00001197";
   final CrashReport owner;

   VersionInfo(CrashReport report) {
      this.owner = report;
   }

   /**
    * Returns a constant string; the owning report is never read.
    */
   public String getVersion() {
      return "1.8.8";
   }

   @Override
   public Object call() {
      return this.getVersion();
   }
}
