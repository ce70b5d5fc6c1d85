package net.minecraft.crash;

import java.util.concurrent.Callable;

import net.minecraft.i.gen.layer.IntCache;

class ExternalInfo implements Callable {
   private static final String classId = "CL_00001355";
   final CrashReport owner;

   ExternalInfo(CrashReport report) {
      this.owner = report;
   }

   /**
    * Ignores the owning report; the text comes entirely from GenLayerInfo, on each call.
    */
   public String getInfo() {
      return IntCache.describe();
   }

   @Override
   public Object call() {
      return this.getInfo();
   }
}
