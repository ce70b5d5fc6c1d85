/*
 * Samples movement, jump and mouse-button key states and draws them as a keystroke overlay
 * anchored at posX/posY. tick() copies the bindings' states into the public flags, and
 * dispatchClick() only reads those flags, so the drawing shows whatever the last tick stored.
 */
package app.modules;

import app.client.module.impl.visual.HudTheme;
import app.ui.render.ColorUtils;
import app.ui.render.RenderUtils;
import app.ui.menu.MenuItem;
import net.minecraft.client.settings.GameSettings;

public class KeyStrokeHud extends MenuItem {
   public boolean pressedW;
   public boolean pressedA;
   public boolean pressedS;
   public boolean pressedD;
   public boolean pressedLmb;
   public boolean pressedRmb;
   public boolean pressedSpace;
   public int count;

   public KeyStrokeHud() {
      super("HudKeyStroke", 3, 100, false, true);
      this.hidden = true;
      // The hit area spans x 0 to 58, the full width of three 18-wide keys with two 2-pixel gaps,
      // and starts at -20 so the W key drawn above posY is covered.
      this.hitLeft = 0;
      this.hitRight = 58;
      this.hitTop = -20;
      this.hitBottom = 38;
   }

   @Override
   public void tick() {
      // Keys only count as pressed while no screen is open
      if (minecraft.currentScreen == null) {
         this.pressedW = GameSettings.isKeyDown(minecraft.gameSettings.keyBindForward);
         this.pressedA = GameSettings.isKeyDown(minecraft.gameSettings.keyBindLeft);
         this.pressedS = GameSettings.isKeyDown(minecraft.gameSettings.keyBindBack);
         this.pressedD = GameSettings.isKeyDown(minecraft.gameSettings.keyBindRight);
         this.pressedLmb = minecraft.gameSettings.keyBindAttack.pressed;
         this.pressedRmb = minecraft.gameSettings.keyBindUseItem.pressed;
         this.pressedSpace = minecraft.gameSettings.keyBindJump.pressed;
      } else {
         this.pressedW = this.pressedA = this.pressedS = this.pressedD = this.pressedLmb = this.pressedRmb = this.pressedSpace = false;
      }

   }

   @Override
   public void dispatchClick() {
      int index = 0;
      // Computed once per draw, so every label uses the same color; it is the theme mode color for
      // index 0 when HudTheme is enabled, otherwise -1.
      int keyColor = HudTheme.instance.isEnabled() ? ColorUtils.modeColor(index) : -1;
      RenderUtils.drawFilledRect(this.posX, this.posY, 18.0D, 18.0D, this.pressedA ? -1 : 1879048192);
      // Keys step by 18 plus a 2-pixel gap: A at posX, S at posX+20, D at posX+40, and W at
      // posY-20 above S.
      RenderUtils.drawFilledRect(this.posX + 18 + 2, this.posY, 18.0D, 18.0D, this.pressedS ? -1 : 1879048192);
      RenderUtils.drawFilledRect(this.posX + 2 * (18 + 2), this.posY, 18.0D, 18.0D, this.pressedD ? -1 : 1879048192);
      RenderUtils.drawFilledRect(this.posX + 18 + 2, this.posY - 18 - 2, 18.0D, 18.0D, this.pressedW ? -1 : 1879048192);
      RenderUtils.drawFilledRect(this.posX, this.posY + 20, 58.0D, 10.0D, this.pressedSpace ? -1 : 1879048192);
      // A 46-wide line sits inside the space bar; when space is up, the next line draws a copy one
      // pixel right and down.
      RenderUtils.drawFilledRect(this.posX + 6, this.posY + 25, 46.0D, 1.0D, this.pressedSpace ? -1879048192 : keyColor);
      if (!this.pressedSpace) {
         RenderUtils.drawFilledRect(this.posX + 7, this.posY + 26, 46.0D, 1.0D, -1879048192);
      }

      RenderUtils.drawFilledRect(this.posX, this.posY + 18 + 14, 28.0D, 18.0D, this.pressedLmb ? -1 : 1879048192);
      // 18*3/2+3 is 30, so the two 28-wide mouse boxes (posX to posX+28 and posX+30 to posX+58)
      // leave a 2-pixel gap.
      RenderUtils.drawFilledRect(this.posX + 18 * 3 / 2 + 3, this.posY + 18 + 14, 28.0D, 18.0D, this.pressedRmb ? -1 : 1879048192);
      fontRenderer.drawKey("A", this.posX + 6, this.posY + 6, this.pressedA ? 1342177280 : keyColor, !this.pressedA);
      fontRenderer.drawKey("S", this.posX + 8 + 18, this.posY + 6, this.pressedS ? 1342177280 : keyColor, !this.pressedS);
      fontRenderer.drawKey("D", this.posX + 10 + 36, this.posY + 6, this.pressedD ? 1342177280 : keyColor, !this.pressedD);
      ++index;
      fontRenderer.drawKey("W", this.posX + 8 + 18, this.posY - 18 + 4, this.pressedW ? 1342177280 : keyColor, !this.pressedW);
      ++index;
      fontRenderer.drawKey("LMB", this.posX + 5, this.posY + 18 + 20, this.pressedLmb ? 1342177280 : keyColor, !this.pressedLmb);
      fontRenderer.drawKey("RMB", this.posX + 18 * 3 / 2 + 8, this.posY + 18 + 20, this.pressedRmb ? 1342177280 : keyColor, !this.pressedRmb);
      ++index;
   }
}
