package net.minecraft.server;

import java.util.concurrent.Callable;

class OptionalStatusCallable implements Callable {
   final MinecraftServer owner;

   OptionalStatusCallable(MinecraftServer server) {
      this.owner = server;
   }

   /**
    * Returns the profiler's current section, or a fixed placeholder while profiling is disabled.
    */
   public String getStatus() {
      return this.owner.theProfiler.profilingEnabled ? this.owner.theProfiler.getCurrentSection() : "N/A (disabled)";
   }

   @Override
   public Object call() {
      return this.getStatus();
   }
}
