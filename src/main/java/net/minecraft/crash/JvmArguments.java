package net.minecraft.crash;

import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

class JvmArguments implements Callable {
   private static final String classId = "CL_00001329";
   final CrashReport owner;

   JvmArguments(CrashReport report) {
      this.owner = report;
   }

   public String getJvmFlags() {
      RuntimeMXBean runtimeBean = ManagementFactory.getRuntimeMXBean();
      List arguments = runtimeBean.getInputArguments();
      int count = 0;
      StringBuilder builder = new StringBuilder();
      Iterator iterator = arguments.iterator();

      while(iterator.hasNext()) {
         String argument = (String)iterator.next();
         // Only -X options are counted and listed; all other JVM arguments are skipped.
         if (argument.startsWith("-X")) {
            // The post-increment counts this flag and puts a space before every flag but the
            // first.
            if (count++ > 0) {
               builder.append(" ");
            }
            builder.append(argument);
         }
      }

      // With no -X flags this yields "0 total; ".
      return String.format("%d total; %s", count, builder.toString());
   }

   @Override
   public Object call() {
      return this.getJvmFlags();
   }
}
