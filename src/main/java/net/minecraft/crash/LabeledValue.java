package net.minecraft.crash;

class LabeledValue {
   private final String key;
   private final String value;

   /**
    * The text is fixed once, here. Null and throwables get marked placeholders instead of their
    * toString.
    */
   public LabeledValue(String key, Object object) {
      this.key = key;
      if (object == null) {
         this.value = "~~NULL~~";
      } else if (object instanceof Throwable) {
         Throwable throwable = (Throwable)object;
         this.value = "~~ERROR~~ " + throwable.getClass().getSimpleName() + ": " + throwable.getMessage();
      } else {
         this.value = object.toString();
      }
   }

   public String getKey() {
      return this.key;
   }

   public String getValue() {
      return this.value;
   }
}
