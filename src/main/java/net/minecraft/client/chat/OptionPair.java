package net.minecraft.client.chat;

/**
 * One list row holding up to two widgets. Either slot may be null, and the second is null on an
 * odd-length page.
 */
public class OptionPair implements ListEntry {
   private final net.minecraft.client.Minecraft minecraft = net.minecraft.client.Minecraft.getMinecraft();
   final DrawUtil first;
   final DrawUtil second;
   /**
    * The last widget in this row that took a click. It is never cleared here, and PagedOptionList
    * reads it to track focus.
    */
   DrawUtil focused;

   public OptionPair(DrawUtil firstIn, DrawUtil secondIn) {
      this.first = firstIn;
      this.second = secondIn;
   }

   public DrawUtil getFirst() {
      return this.first;
   }

   public DrawUtil getSecond() {
      return this.second;
   }

   /**
    * Sets the row's y position and draws.
    */
   @Override
   public void drawEntry(int slotIndex, int left, int x, int width, int height, int mouseX, int mouseY, boolean selected) {
      this.placeWidget(this.first, x, mouseX, mouseY, false);
      this.placeWidget(this.second, x, mouseX, mouseY, false);
   }

   private void placeWidget(DrawUtil widget, int x, int mouseX, int mouseY, boolean positionOnly) {
      if (widget != null) {
         if (widget instanceof ButtonWidget) {
            this.placeButton((ButtonWidget)widget, x, mouseX, mouseY, positionOnly);
         } else if (widget instanceof TextInputField) {
            this.placeTextField((TextInputField)widget, x, positionOnly);
         } else if (widget instanceof LabelButton) {
            this.placeLabelButton((LabelButton)widget, x, mouseX, mouseY, positionOnly);
         }

      }
   }

   private void placeButton(ButtonWidget button, int x, int mouseX, int mouseY, boolean positionOnly) {
      button.y = x;
      if (!positionOnly) {
         button.drawButton(this.minecraft, mouseX, mouseY);
      }

   }

   private void placeTextField(TextInputField textField, int x, boolean positionOnly) {
      textField.yPosition = x;
      if (!positionOnly) {
         textField.draw();
      }

   }

   private void placeLabelButton(LabelButton labelButton, int x, int mouseX, int mouseY, boolean positionOnly) {
      labelButton.yPosition = x;
      if (!positionOnly) {
         labelButton.drawButton(this.minecraft, mouseX, mouseY);
      }

   }

   /**
    * Positions only (positionOnly true), with no drawing.
    */
   @Override
   public void setPosition(int slotIndex, int left, int x) {
      this.placeWidget(this.first, x, 0, 0, true);
      this.placeWidget(this.second, x, 0, 0, true);
   }

   @Override
   public boolean mouseClicked(int slotIndex, int mouseX, int mouseY, int mouseButton, int relativeX, int relativeY) {
      // Both widgets always get the click, with no short-circuit, so a text field can react even
      // when the other widget takes the click.
      boolean flag = this.clickWidget(this.first, mouseX, mouseY, mouseButton);
      boolean flag1 = this.clickWidget(this.second, mouseX, mouseY, mouseButton);
      return flag || flag1;
   }

   /**
    * Text field clicks always return false. Label buttons get no click here.
    */
   private boolean clickWidget(DrawUtil widget, int mouseX, int mouseY, int mouseButton) {
      if (widget == null) {
         return false;
      } else {
         if (widget instanceof ButtonWidget) {
            return this.clickButton((ButtonWidget)widget, mouseX, mouseY, mouseButton);
         }

         if (widget instanceof TextInputField) {
            this.clickTextField((TextInputField)widget, mouseX, mouseY, mouseButton);
         }

         return false;
      }
   }

   private boolean clickButton(ButtonWidget button, int mouseX, int mouseY, int mouseButton) {
      boolean flag = button.mousePressed(this.minecraft, mouseX, mouseY);
      if (flag) {
         this.focused = button;
      }

      return flag;
   }

   private void clickTextField(TextInputField textField, int mouseX, int mouseY, int mouseButton) {
      textField.mouseClicked(mouseX, mouseY, mouseButton);
      if (textField.isFocused()) {
         this.focused = textField;
      }

   }

   @Override
   public void mouseReleased(int slotIndex, int mouseX, int mouseY, int mouseButton, int relativeX, int relativeY) {
      this.releaseWidget(this.first, mouseX, mouseY, mouseButton);
      this.releaseWidget(this.second, mouseX, mouseY, mouseButton);
   }

   /**
    * Only ButtonWidget widgets get the release.
    */
   private void releaseWidget(DrawUtil widget, int mouseX, int mouseY, int mouseButton) {
      if (widget != null && widget instanceof ButtonWidget) {
         this.releaseButton((ButtonWidget)widget, mouseX, mouseY, mouseButton);
      }

   }

   private void releaseButton(ButtonWidget button, int mouseX, int mouseY, int mouseButton) {
      button.mouseReleased(mouseX, mouseY);
   }
}
