/*
 * Shows a timed popup in the top-right corner that slides in, holds and slides out, then turns the
 * module off. Enabling resets the timer and sets the phase end times; each NoopState event
 * computes elapsed time, derives the horizontal slide offset for the current phase and draws
 * layered rounded boxes, an icon and two text lines picked by the Mode setting. onRender copies
 * the selected mode into the display name.
 */
package app.modules.render;

import java.awt.Color;

import app.client.feature.Category;
import app.client.feature.Module;
import ui.setting.Setting;
import ui.setting.impl.ModeSetting;
import ui.setting.impl.StringSetting;
import app.state.PhaseState;
import app.state.impl.NoopState;
import app.util.Timer;
import app.ui.render.GlRenderUtils;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.chat.DrawUtil;
import net.minecraft.client.chat.ScaledResolution;
import net.minecraft.client.gui.achievement.AchievementPopup;
import net.minecraft.resources.ResourceLocation;

public class YouTubeAchievement extends Module {
   AchievementPopup font = mc.guiAchievement;
   Timer timer = new Timer();
   /**
    * Milliseconds since enable: slide-in ends at 900, hold ends at 3300 and slide-out ends at
    * 4200.
    */
   public long fadeInTime;
   public long holdEndTime;
   public long fadeOutEndTime;
   public double width = 180.0;
   public double height = 30.0;
   public boolean active;
   public ModeSetting modeSetting = new ModeSetting("Mode", "Like & Sub", "Like & Sub", "Classic");
   public StringSetting channelSetting = new StringSetting("Channel", "SampleChannel");

   public YouTubeAchievement() {
      super("YouTuber", ":)", Category.RENDER);
      this.addSettings(new Setting[]{this.modeSetting, this.channelSetting});
   }

   @Override
   public void onRender() {
      this.displayName = this.modeSetting.getSelected();
   }

   @Override
   public void onEnable() {
      this.timer.reset();
      this.fadeInTime = 900L;
      this.holdEndTime = this.fadeInTime + 2400L;
      this.fadeOutEndTime = this.holdEndTime + this.fadeInTime;
   }

   public long getElapsedTime() {
      // Counts from the timer's lastMs, which onEnable resets, so it restarts on every enable.
      return System.currentTimeMillis() - this.timer.lastMs;
   }

   @Override
   public void onEvent(PhaseState event) {
      if (event instanceof NoopState) {
         ScaledResolution scaledResolution = new ScaledResolution(mc);
         FontRenderer fontRenderer = mc.fontRenderer;
         double offset = 0.0;
         long elapsed = this.getElapsedTime();
         // slide in, hold, then slide back out
         if (elapsed < this.fadeInTime) {
            // Slide-in: tanh(elapsed / 900 * 3) * 180, so 300 ms gives tanh(1) ≈ 0.76, about 137
            // pixels shown, and 900 ms gives ≈ 0.995.
            offset = Math.tanh((double)elapsed / this.fadeInTime * 3.0) * this.width;
         } else if (elapsed > this.holdEndTime) {
            // Slide-out mirrors it: tanh(3) * 180 ≈ 179 just after hold ends, falling to tanh(0) =
            // 0, fully off screen, at 4200 ms.
            offset = Math.tanh(3.0 - (double)(elapsed - this.holdEndTime) / (this.fadeOutEndTime - this.holdEndTime) * 3.0) * this.width;
         } else {
            offset = this.width;
         }

         // Left edge is screen width minus offset, so offset 0 places the popup just past the
         // right edge; the two inner boxes are inset 1.5 and 3.5 pixels to form a border.
         GlRenderUtils.drawRoundedRect((double)scaledResolution.getScaledWidth() - offset, 0.0, this.width, this.height, 5.0, Color.black);
         GlRenderUtils.drawRoundedRect(
            (double)scaledResolution.getScaledWidth() - offset + 1.5, 1.5, this.width - 3.0, this.height - 3.0, 3.0, new Color(66, 69, 73)
         );
         GlRenderUtils.drawRoundedRect(
            (double)scaledResolution.getScaledWidth() - offset + 3.5, 3.5, this.width - 7.0, this.height - 7.0, 3.0, new Color(40, 43, 48)
         );
         float textX = (float)((double)scaledResolution.getScaledWidth() - offset + 35.0);
         mc.getTextureManager().bindTexture(new ResourceLocation("Rice/Youtube.png"));
         DrawUtil.drawTexturedRect((int)((double)scaledResolution.getScaledWidth() - offset + 7.0), 7, 16.0F, 16.0F, 16, 16, 16.0F, 16.0F);
         // A mode value matching neither case draws the box and icon with no text.
         switch (this.modeSetting.getSelected()) {
            case "Like & Sub":
               fontRenderer.drawStringWithShadow("§dChallenge Completed!", textX, 6.0F, -1);
               fontRenderer.drawStringWithShadow("Like And Subscribe", textX, (float)(8 + fontRenderer.FONT_HEIGHT), -1);
               break;
            case "Classic":
               fontRenderer.drawStringWithShadow("§eAchievement Completed!", textX, 6.0F, -1);
               fontRenderer.drawStringWithShadow("Subscribed to " + this.channelSetting.getValue(), textX, (float)(8 + fontRenderer.FONT_HEIGHT), -1);
         }

         // Disables once slide-out has finished, which stops further drawing.
         if (elapsed >= this.fadeOutEndTime) {
            this.setEnabled(false);
         }
      }
   }
}
