package net.minecraft.client.chat;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.I18n;
import net.minecraft.resources.ChatFormatting;
import net.minecraft.i.mapcache.SaveInfo;
import org.apache.commons.lang3.StringUtils;

class WorldList extends SlotList {
   final WorldSelectionScreen owner;

   public WorldList(WorldSelectionScreen screen,Minecraft mcIn) {
      // The list runs from 32 pixels below the top to 64 above the bottom, in 36-pixel rows.
      super(mcIn,screen.width,screen.height,32,screen.height - 64,36);
      this.owner = screen;
   }

   @Override
   protected int getSize() {
      return this.owner.saves.size();
   }

   @Override
   protected void elementClicked(int index,boolean doubleClick,int mouseX,int mouseY) {
      this.owner.selectedIndex = index;
      // The index can fall outside the list, so the buttons are disabled and a double-click does
      // nothing.
      boolean flag = this.owner.selectedIndex >= 0 && this.owner.selectedIndex < this.getSize();
      this.owner.deleteButton.enabled = flag;
      this.owner.selectButton.enabled = flag;
      this.owner.renameButton.enabled = flag;
      this.owner.recreateButton.enabled = flag;
      if (doubleClick && flag) {
         this.owner.selectWorld(index);
      }

   }

   @Override
   protected boolean isSelected(int slotIndex) {
      if (slotIndex == this.owner.selectedIndex)
         return true;
       else 
         return false;
   }

   @Override
   protected int getContentHeight() {
      // Must use the same 36-pixel slot height passed to the superclass, or scrolling and
      // hit-testing drift from the drawn rows; five saves give 180 pixels.
      return this.owner.saves.size() * 36;
   }

   @Override
   protected void onMouseReleased() {
   }

   @Override
   protected void drawSlot(int slotIndex,int x,int y,int slotHeight,int mouseX,int mouseY) {
      SaveInfo saveInfo = (SaveInfo) this.owner.saves.get(slotIndex);
      String s = saveInfo.getDisplayName();
      if (StringUtils.isEmpty(s)) {
         // Nameless saves are labelled by 1-based position, so slot 0 shows the prefix followed by
         // 1.
         s = this.owner.worldNamePrefix + " " + (slotIndex + 1);
      }

      String s1 = saveInfo.getFileName();
      String s2 = "";
      String s3;
      if (saveInfo.isRequiresConversion()) {
         s3 = (new StringBuilder()).append(this.owner.unknownLabel).append(" ").append(s2).toString();
      } else {
          s3 = this.owner.gameModeNames[saveInfo.getGameMode().getId()];
         if (saveInfo.isHardcore()) {
             // Hardcore replaces the game mode name instead of adding to it.
             s3 = ChatFormatting.DARK_RED + I18n.translate("gameMode.hardcore") + ChatFormatting.RESET;
         }

         if (saveInfo.hasCheats()) {
             s3 = s3 + ", " + I18n.translate("selectWorld.cheats");
         }
      }

      this.owner.drawString(this.owner.fontRenderer, s, x + 2, y + 1, 16777215);
      this.owner.drawString(this.owner.fontRenderer, s1, x + 2, y + 12, 8421504);
      this.owner.drawString(this.owner.fontRenderer, s3, x + 2, y + 12 + 10, 8421504);
   }
}
