package net.minecraft.crash;

import java.util.concurrent.Callable;

class IntegerFormat implements Callable {
   private final int value;

   IntegerFormat(int value) {
      this.value = value;
   }

   public String format() {
      // Negative values skip formatting and are shown raw.
      if (this.value < 0) {
         return "Unknown? (Got " + this.value + ")";
      } else {
         // binary form left-padded with zeros to at least four digits
         String binary = String.format("%4s", Integer.toBinaryString(this.value)).replace(" ", "0");
         // For 5 this gives "5 / 0x5 / 0b0101"; argument 1 serves both decimal and hex.
         return String.format("%1$d / 0x%1$X / 0b%2$s", this.value, binary);
      }
   }

   @Override
   public Object call() {
      return this.format();
   }
}
