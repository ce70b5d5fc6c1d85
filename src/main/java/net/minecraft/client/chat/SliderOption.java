package net.minecraft.client.chat;

/**
 * Option shown as a slider. min, max, step and binding go to OptionSlider unchanged.
 */
public class SliderOption extends Option {
   private final ValueFormatter binding;
   private final float min;
   private final float max;
   private final float step;

   /**
    * No check is made here that min <= max or that step is positive.
    */
   public SliderOption(int id, String name, boolean active, ValueFormatter bindingIn, float minIn, float maxIn, float stepIn) {
      super(id, name, active);
      this.binding = bindingIn;
      this.min = minIn;
      this.max = maxIn;
      this.step = stepIn;
   }

   public ValueFormatter getBinding() {
      return this.binding;
   }

   public float getMin() {
      return this.min;
   }

   public float getMax() {
      return this.max;
   }

   public float getStep() {
      return this.step;
   }
}
