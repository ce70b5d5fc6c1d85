package net.minecraft.client.chat;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

/**
 * One row of up to two option buttons. The second button is null when the option count is odd.
 */
public class ButtonPairEntry implements ListEntry {
   private final Minecraft minecraft = Minecraft.getMinecraft();
   private final ButtonWidget firstButton;
   private final ButtonWidget secondButton;

   public ButtonPairEntry(ButtonWidget firstButton, ButtonWidget secondButton) {
      this.firstButton = firstButton;
      this.secondButton = secondButton;
   }

   @Override
   public void drawEntry(int entry, int mouseX, int mouseY, int previous, int xSize, int ySize, int y, boolean hovered) {
      if (this.firstButton != null) {
         this.firstButton.y = mouseY;
         this.firstButton.drawButton(this.minecraft, ySize, y);
      }

      if (this.secondButton != null) {
         this.secondButton.y = mouseY;
         this.secondButton.drawButton(this.minecraft, ySize, y);
      }
   }

   @Override
   public boolean mouseClicked(int entry, int mouseX, int mouseY, int xSize, int ySize, int previous) {
      // Only the first button that reports a press handles the click. A true result means one of
      // the buttons took it.
      if (this.firstButton.mousePressed(this.minecraft, mouseX, mouseY)) {
         if (this.firstButton instanceof GameSettingButton) {
            // Advances the option by one step, then re-reads its text so the label matches the new
            // value. Toggle buttons only report the press.
            this.minecraft.gameSettings.setOptionValue(((GameSettingButton)this.firstButton).returnEnumOptions(), 1);
            this.firstButton.displayString = this.minecraft.gameSettings.getOptionLabel(GameSettings.Options.getEnumOptions(this.firstButton.id));
         }

         return true;
      } else if (this.secondButton != null && this.secondButton.mousePressed(this.minecraft, mouseX, mouseY)) {
         if (this.secondButton instanceof GameSettingButton) {
            this.minecraft.gameSettings.setOptionValue(((GameSettingButton)this.secondButton).returnEnumOptions(), 1);
            this.secondButton.displayString = this.minecraft.gameSettings.getOptionLabel(GameSettings.Options.getEnumOptions(this.secondButton.id));
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void mouseReleased(int entry, int mouseX, int mouseY, int xSize, int ySize, int previous) {
      // The release goes to both buttons, not only the one that was pressed.
      if (this.firstButton != null) {
         this.firstButton.mouseReleased(mouseX, mouseY);
      }

      if (this.secondButton != null) {
         this.secondButton.mouseReleased(mouseX, mouseY);
      }
   }

   @Override
   public void setPosition(int entry, int mouseX, int mouseY) {
   }
}
