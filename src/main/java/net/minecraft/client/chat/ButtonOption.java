package net.minecraft.client.chat;

/**
 * Option shown as a label button, full width when its row has no partner.
 */
public class ButtonOption extends Option {
   public ButtonOption(int id, String name, boolean active) {
      super(id, name, active);
   }
}
