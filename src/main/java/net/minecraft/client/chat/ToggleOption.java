package net.minecraft.client.chat;

/**
 * Option shown as a toggle button. Its fixed value is the button's initial state.
 */
public class ToggleOption extends Option {
   private final boolean toggled;

   public ToggleOption(int id, String name, boolean active, boolean toggledIn) {
      super(id, name, active);
      this.toggled = toggledIn;
   }

   public boolean isToggled() {
      return this.toggled;
   }
}
