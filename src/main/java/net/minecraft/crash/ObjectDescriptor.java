package net.minecraft.crash;

import java.util.concurrent.Callable;

import net.minecraft.block.state.NodeAttributes;

class ObjectDescriptor implements Callable {
   private final NodeAttributes subject;

   ObjectDescriptor(NodeAttributes subject) {
      this.subject = subject;
   }

   /**
    * Output is whatever the subject's toString gives; a null subject throws here, not at
    * construction.
    */
   public String getDescription() {
      return this.subject.toString();
   }

   @Override
   public Object call() {
      return this.getDescription();
   }
}
