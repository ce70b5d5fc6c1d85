package net.minecraft.client.chat;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.options.ChatOption;

public class PairedButtonList extends ScrollableList {
   private final List pairs = Lists.newArrayList();

   public PairedButtonList(Minecraft minecraft, int xSize, int ySize, int topOffset, int bottomOffset, int heightOffset, ChatOption... options) {
      super(minecraft, xSize, ySize, topOffset, bottomOffset, heightOffset);
      this.scrollable = false;

      // two options per row; with an odd count the last right-hand slot stays empty
      for(int i = 0; i < options.length; i += 2) {
         ChatOption chatOption = options[i];
         ChatOption chatOption2 = i < options.length - 1 ? options[i + 1] : null;
         // Columns are centred on the list. For example, with xSize 320 the left button starts at
         // x 5 and the right one at x 165.
         ButtonWidget buttonWidget = this.createButton(minecraft, xSize / 2 - 155, 0, chatOption);
         ButtonWidget buttonWidget2 = this.createButton(minecraft, xSize / 2 - 155 + 160, 0, chatOption2);
         this.pairs.add(new ButtonPairEntry(buttonWidget, buttonWidget2));
      }
   }

   /**
    * A null option gives a null button, which ButtonPairEntry treats as an empty slot. Toggle
    * options get a ToggleButton; all others cycle and show the current option text.
    */
   private ButtonWidget createButton(Minecraft minecraft, int xPos, int yPos, ChatOption option) {
      if (option == null) {
         return null;
      } else {
         int i = option.getId();
         return option.isToggle() ? new ToggleButton(i, xPos, yPos, option) : new CycleButton(i, xPos, yPos, option, minecraft.settings.getOptionText(option));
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
   protected int getTopOffset() {
      // Rows start 32 pixels below the inherited top offset.
      return super.getTopOffset() + 32;
   }

   @Override
   public ListEntry getEntry(int index) {
      return this.getPair(index);
   }
}
