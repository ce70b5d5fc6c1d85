/*
 * A render-category module, bound to right shift by default, that opens a settings screen when it
 * is enabled; its Mode setting picks between a drop-down panel screen and a modern screen.
 */
package app.modules.render;

import app.client.feature.Category;
import app.client.feature.Module;
import app.gui.clickgui.CategoryPanel;
import app.gui.clickgui.ClickGuiScreen;
import ui.setting.Setting;
import ui.setting.impl.ModeSetting;
import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

public class ClickGui extends Module {
   public static Minecraft guiScreen = Minecraft.getMinecraft();
   public ModeSetting modeSetting = new ModeSetting("Mode", "DropDown", "DropDown", "Modern");

   public void onDisable2() {
   }

   public ClickGui() {
      super("ClickGui", "the gui currently displayed ", Category.RENDER);
      this.addSettings(new Setting[]{this.modeSetting});
      this.keyCode = Keyboard.KEY_RSHIFT;
   }

   @Override
   public void onEnable() {
      // The two checks are independent, so a mode value matching neither name opens nothing; with
      // the default DropDown value only the CategoryPanel screen is shown.
      if (this.modeSetting.isSelected("DropDown")) {
         guiScreen.displayGuiScreen(new CategoryPanel());
      }

      if (this.modeSetting.isSelected("Modern")) {
         guiScreen.displayGuiScreen(new ClickGuiScreen());
      }
   }
}
