package net.minecraft.client.chat;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Lays options out two per row and shows one page of rows at a time. Widgets for every page are
 * built once and reused when the page changes.
 */
public class PagedOptionList extends ScrollList {
   private final List entries = Lists.newArrayList();
   private final net.minecraft.resources.IntMap widgetsByOption = new net.minecraft.resources.IntMap();
   private final List buttons = Lists.newArrayList();
   private final Option[][] pages;
   private OptionSetter setter;
   private DrawUtil focused;
   private int page;

   public PagedOptionList(net.minecraft.client.Minecraft minecraft, int widthIn, int heightIn, int topIn, int bottomIn, int slotHeightIn, OptionSetter setterIn, Option[]... pagesIn) {
      super(minecraft, widthIn, heightIn, topIn, bottomIn, slotHeightIn);
      this.setter = setterIn;
      this.pages = pagesIn;
      this.scrollable = false;
      this.initPages();
      this.updatePage();
   }

   /**
    * Builds a widget for every option on every page, so widgetsByOption and buttons cover all
    * pages. The rows added to entries here are thrown away by updatePage.
    */
   private void initPages() {
      for(Option option[] : this.pages) {
         for(int i = 0; i < option.length; i += 2) {
            Option option1 = option[i];
            // An odd-length page leaves the last row with no second option.
            Option option2 = i < option.length - 1 ? option[i + 1] : null;
            // A widget is made full width when it has no partner in its row. Only ButtonOption
            // widgets use that flag.
            DrawUtil btnWidget1 = this.createWidget(option1, 0, option2 == null);
            DrawUtil btnWidget2 = this.createWidget(option2, 160, option1 == null);
            OptionPair optionpair = new OptionPair(btnWidget1, btnWidget2);
            this.entries.add(optionpair);
            if (option1 != null && btnWidget1 != null) {
               // Option ids are the map key, so an id repeated on any page replaces the earlier
               // widget.
               this.widgetsByOption.put(option1.getId(), btnWidget1);
               if (btnWidget1 instanceof TextInputField) {
                  this.buttons.add((TextInputField)btnWidget1);
               }
            }

            if (option2 != null && btnWidget2 != null) {
               this.widgetsByOption.put(option2.getId(), btnWidget2);
               if (btnWidget2 instanceof TextInputField) {
                  this.buttons.add((TextInputField)btnWidget2);
               }
            }
         }
      }

   }

   /**
    * Rebuilds entries from the current page only. The first option of each pair must be non-null
    * because its id is read directly.
    */
   private void updatePage() {
      this.entries.clear();

      for(int i = 0; i < this.pages[this.page].length; i += 2) {
         Option option = this.pages[this.page][i];
         Option option1 = i < this.pages[this.page].length - 1 ? this.pages[this.page][i + 1] : null;
         DrawUtil btnWidget1 = (DrawUtil)this.widgetsByOption.get(option.getId());
         DrawUtil btnWidget2 = option1 != null ? (DrawUtil)this.widgetsByOption.get(option1.getId()) : null;
         OptionPair optionpair = new OptionPair(btnWidget1, btnWidget2);
         this.entries.add(optionpair);
      }

   }

   /**
    * Expects 0 <= newPage < getPageCount(). previousPage and nextPage check this, but callers of
    * setPage must keep to it.
    */
   public void setPage(int newPage) {
      if (newPage != this.page) {
         int i = this.page;
         this.page = newPage;
         this.updatePage();
         // This runs after page is updated. It disables the old page's widgets and enables the new
         // page's, which overrides the initial isActive() state.
         this.updatePageState(i, newPage);
         // Scrolling goes back to the top so the new page is not shown at the old offset.
         this.scrollAmount = 0.0F;
      }
   }

   public int getPage() {
      return this.page;
   }

   public int getPageCount() {
      return this.pages.length;
   }

   public DrawUtil getFocused() {
      return this.focused;
   }

   public void previousPage() {
      if (this.page > 0) {
         this.setPage(this.page - 1);
      }

   }

   public void nextPage() {
      if (this.page < this.pages.length - 1) {
         this.setPage(this.page + 1);
      }

   }

   public DrawUtil getWidget(int id) {
      return (DrawUtil)this.widgetsByOption.get(id);
   }

   private void updatePageState(int oldPage, int newPage) {
      for(Option option : this.pages[oldPage]) {
         if (option != null) {
            this.setWidgetEnabled((DrawUtil)this.widgetsByOption.get(option.getId()), false);
         }
      }

      for(Option option1 : this.pages[newPage]) {
         if (option1 != null) {
            this.setWidgetEnabled((DrawUtil)this.widgetsByOption.get(option1.getId()), true);
         }
      }

   }

   private void setWidgetEnabled(DrawUtil widget, boolean enabled) {
      if (widget instanceof ButtonWidget) {
         ((ButtonWidget)widget).enabled = enabled;
      } else if (widget instanceof TextInputField) {
         ((TextInputField)widget).setEnabled(enabled);
      } else {
         if (widget instanceof LabelButton) {
            ((LabelButton)widget).enabled = enabled;
         }

      }
   }

   /**
    * Changes only ButtonWidget rows on the current page. Text fields and label buttons are left as
    * they are.
    */
   public void setAllVisible(boolean visible) {
      for(OptionPair optionpair : (List<OptionPair>)this.entries) {
         if (optionpair.first instanceof ButtonWidget) {
            ((ButtonWidget)optionpair.first).visible = visible;
         }

         if (optionpair.second instanceof ButtonWidget) {
            ((ButtonWidget)optionpair.second).visible = visible;
         }
      }

   }

   @Override
   public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
      boolean flag = super.mouseClicked(mouseX, mouseY, mouseButton);
      int i = this.getEntryAtPosition(mouseX, mouseY);
      if (i >= 0) {
         OptionPair optionpair = this.getEntry(i);
         // If the click moved focus to another pair's widget, the text field that had focus loses
         // it, so only one field shows a cursor.
         if (this.focused != optionpair.focused && this.focused != null && this.focused instanceof TextInputField) {
            ((TextInputField)this.focused).setFocused(false);
         }

         this.focused = optionpair.focused;
      }

      return flag;
   }

   /**
    * Left column at width/2 - 155, right column 160 further. With width 400 the columns start at
    * 45 and 205. Null or unknown option types give a null widget.
    */
   private DrawUtil createWidget(Option option, int xOffset, boolean fullWidth) {
      return (DrawUtil)(option instanceof SliderOption ? this.createSlider(this.width / 2 - 155 + xOffset, 0, (SliderOption)option) : (option instanceof ToggleOption ? this.createToggle(this.width / 2 - 155 + xOffset, 0, (ToggleOption)option) : (option instanceof PredicateOption ? this.createPredicateButton(this.width / 2 - 155 + xOffset, 0, (PredicateOption)option) : (option instanceof ButtonOption ? this.createButton(this.width / 2 - 155 + xOffset, 0, (ButtonOption)option, fullWidth) : null))));
   }

   public void keyTyped(char typedChar, int keyCode) {
      if (this.focused instanceof TextInputField) {
         TextInputField guitextfield = (TextInputField)this.focused;
         if (BaseScreen.isPasteKey(keyCode)) {
            // Pasted ';'-separated values fill the focused text field and the ones after it
            String[] astring = BaseScreen.getClipboardString().split(";");
            // indexOf is -1 if the focused field is not in buttons, and get(-1) would then throw.
            // Fields from every page are included.
            int l = this.buttons.indexOf(this.focused);
            int k = l;

            for(String s1 : astring) {
               ((TextInputField)this.buttons.get(k)).setText(s1);
               if (k == this.buttons.size() - 1) {
                  k = 0;
               } else {
                  ++k;
               }

               // Stops after one full lap so no field is written twice. With 3 fields, focus on 1
               // and "x;y;z;w", fields 1, 2 and 0 get x, y and z, and w is dropped.
               if (k == l) {
                  break;
               }
            }
         } else if (keyCode == 15) {
            // Tab cycles focus through the text fields, backwards with shift
            guitextfield.setFocused(false);
            // Moves through text fields on every page in page order, wrapping at both ends.
            int i = this.buttons.indexOf(this.focused);
            if (BaseScreen.isShiftKeyDown()) {
               if (i == 0) {
                  i = this.buttons.size() - 1;
               } else {
                  --i;
               }
            } else if (i == this.buttons.size() - 1) {
               i = 0;
            } else {
               ++i;
            }

            this.focused = (DrawUtil)this.buttons.get(i);
            TextInputField guitextfield1 = (TextInputField)this.focused;
            guitextfield1.setFocused(true);
            // If the field's row ends below the bottom bound, scrolling moves by the overflow.
            // With bottom 300, y 250 and row height 70, the scroll grows by 20.
            int j = guitextfield1.yPosition + this.slotHeight;
            int l1 = guitextfield1.yPosition;
            if (j > this.bottom) {
               this.scrollAmount += (float)(j - this.bottom);
            } else if (l1 < this.top) {
               this.scrollAmount = (float)l1;
            }
         } else {
            guitextfield.keyTyped(typedChar, keyCode);
         }
      }

   }

   public OptionPair getEntry(int index) {
      return (OptionPair)this.entries.get(index);
   }

   @Override
   public int getSize() {
      return this.entries.size();
   }

   @Override
   public int getListWidth() {
      return 400;
   }

   @Override
   protected int getScrollBarX() {
      return super.getScrollBarX() + 32;
   }

   @Override
   public ListEntry getListEntry(int index) {
      return getEntry(index);
   }

   private OptionSlider createSlider(int x, int y, SliderOption option) {
      OptionSlider gamesettings$optionslider = new OptionSlider(this.setter, option.getId(), x, y, option.getName(), option.getMin(), option.getMax(), option.getStep(), option.getBinding());
      gamesettings$optionslider.enabled = option.isActive();
      return gamesettings$optionslider;
   }

   private ToggleButton createToggle(int x, int y, ToggleOption option) {
      ToggleButton gamesettings$customoptionslider = new ToggleButton(this.setter, option.getId(), x, y, option.getName(), option.isToggled());
      gamesettings$customoptionslider.enabled = option.isActive();
      return gamesettings$customoptionslider;
   }

   private TextInputField createPredicateButton(int x, int y, PredicateOption option) {
      TextInputField guitextfield = new TextInputField(option.getId(), this.mc.fontRenderer, x, y, 150, 20);
      guitextfield.setText(option.getName());
      guitextfield.setSetter(this.setter);
      guitextfield.setEnabled(option.isActive());
      guitextfield.setValidator(option.getPredicate());
      return guitextfield;
   }

   private LabelButton createButton(int x, int y, ButtonOption option, boolean fullWidth) {
      LabelButton guibutton;
      // Full width is width - 2x, spanning both columns. With width 400 and x 45 it is 310 (150 +
      // 10 gap + 150).
      if (fullWidth) {
         guibutton = new LabelButton(this.mc.fontRenderer, option.getId(), x, y, this.width - x * 2, 20, -1);
      } else {
         guibutton = new LabelButton(this.mc.fontRenderer, option.getId(), x, y, 150, 20, -1);
      }

      guibutton.enabled = option.isActive();
      guibutton.setLabel(option.getName());
      guibutton.updateLabel();
      return guibutton;
   }
}
