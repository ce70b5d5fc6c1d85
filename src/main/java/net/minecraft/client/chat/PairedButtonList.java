package net.minecraft.client.chat;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;

public class PairedButtonList extends ScrollList {
   private final List pairs = Lists.newArrayList();

   public PairedButtonList(Minecraft minecraft, int xSize, int ySize, int topOffset, int bottomOffset, int heightOffset, GameSettings.Options... options) {
      super(minecraft, xSize, ySize, topOffset, bottomOffset, heightOffset);
      this.scrollable = false;

      // two options per row; with an odd count the last right-hand slot stays empty
      for(int i = 0; i < options.length; i += 2) {
         GameSettings.Options chatOption = options[i];
         GameSettings.Options chatOption2 = i < options.length - 1 ? options[i + 1] : null;
         // Columns are centred on the list. For example, with xSize 320 the left button starts at
         // x 5 and the right one at x 165.
         ButtonWidget buttonWidget = this.createButton(minecraft, xSize / 2 - 155, 0, chatOption);
         ButtonWidget buttonWidget2 = this.createButton(minecraft, xSize / 2 - 155 + 160, 0, chatOption2);
         this.pairs.add(new ButtonPairEntry(buttonWidget, buttonWidget2));
      }
   }

   /**
    * A null option gives a null button, which ButtonPairEntry treats as an empty slot. Number
    * options get a slider; all others cycle and show the current option text.
    */
   private ButtonWidget createButton(Minecraft minecraft, int xPos, int yPos, GameSettings.Options option) {
      if (option == null) {
         return null;
      } else {
         int i = option.returnEnumOrdinal();
         return option.getEnumFloat() ? new GameSettingSlider(i, xPos, yPos, option) : new GameSettingButton(i, xPos, yPos, option, minecraft.gameSettings.getOptionLabel(option));
      }
   }

   public ButtonPairEntry getPair(int index) {
      return (ButtonPairEntry)this.pairs.get(index);
   }

   @Override
   protected int getSize() {
      return this.pairs.size();
   }

   @Override
   public int getListWidth() {
      return 400;
   }

   @Override
   protected int getScrollBarX() {
      // The scroll bar sits 32 pixels right of the inherited place.
      return super.getScrollBarX() + 32;
   }

   @Override
   public ListEntry getListEntry(int index) {
      return this.getPair(index);
   }
}
