/*
 * Draws the in-game HUD overlay: a scaled title in the top-left corner and, when enabled, a
 * right-aligned list of the enabled modules, one row per module, whose layout and backdrop follow
 * the selected mode. onUpdate only sets each setting's dragging flag according to which other
 * options are on, while onEvent does all the drawing when it receives a NoopState. Every rectangle
 * goes through the static drawRect, which unpacks an ARGB int and emits one flat-coloured quad.
 * After the list, each enabled menu item from the shared registry is told to dispatch a click,
 * unless a MenuItemListView screen is open.
 */
package app.client.module.impl.render;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import app.client.ClientMain;
import app.state.PhaseState;
import app.state.impl.NoopState;
import app.client.feature.Category;
import app.client.feature.Module;
import app.client.feature.ModuleManager;
import ui.setting.impl.BooleanSetting;
import ui.setting.impl.ModeSetting;
import ui.setting.impl.SliderSetting;
import ui.setting.impl.StringSetting;
import app.ui.menu.MenuItem;
import app.ui.menu.MenuItemListView;
import app.ui.menu.MenuItemRegistry;
import app.ui.render.ColorUtils;
import app.sort.TaggedNameComparator;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.chat.ScaledResolution;
import net.minecraft.client.glstate.GlStateManager;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.client.glstate.ChunkRenderBuffer;
import net.minecraft.client.glstate.vertex.DefaultVertexFormats;

public class ArrayListHud extends Module {

   /**
    * Static settings are shared by every instance and can be read from other classes without one;
    * the non-static ones below belong to this module object.
    */
   public static ModeSetting theme = new ModeSetting("Theme", "Fade", new String[]{"RainBow", "Astolfo", "Fade"});
   public static ModeSetting color = new ModeSetting("Color", "Aqua", new String[]{"Pink", "Aqua"});
   public static SliderSetting index = new SliderSetting("Index", 100.0D, 50.0D, 500.0D, 1.0D);
   public static ModeSetting mode = new ModeSetting("Mode", "Normal", new String[]{"Normal", "ZeroDay", "Custom", "PornHub"});
   public static BooleanSetting suffix = new BooleanSetting("Suffix", true);
   public static StringSetting title = new StringSetting("Title", "Rice");
   public BooleanSetting arrayList = new BooleanSetting("ArrayList", true);
   public BooleanSetting sideBar = new BooleanSetting("Side Bar", false);
   public ModeSetting background = new ModeSetting("BackGround", "Shallow", new String[]{"None", "Deep", "Perfect", "Shallow"});
   public BooleanSetting distance = new BooleanSetting("Distance", true, "Reach");
   public BooleanSetting fps = new BooleanSetting("Fps", true, "Fps");
   public BooleanSetting keyStroke = new BooleanSetting("KeyStroke", true, "HudKeyStroke");
   public static BooleanSetting themeColor = new BooleanSetting("Theme Color", true);
   public BooleanSetting cps = new BooleanSetting("Cps", true, "Cps");
   /**
    * Raw list that onEvent refills with the enabled modules on every frame.
    */
   private List modules = new ArrayList<>();
   /**
    * Captured once when the module is built, so it keeps whatever renderer mc held at that moment.
    */
   public FontRenderer fontRenderer = mc.fontRenderer;


   public ArrayListHud() {
      super("HUD", "InGameGui", Category.RENDER);
      // Registration order here is the order the settings are handed to addSettings.
      this.addSettings(this.arrayList, mode, title, suffix, this.sideBar, this.background, theme, color, index, this.distance, this.fps, this.keyStroke, themeColor, this.cps);
      // Starts switched on, so the HUD draws without the user toggling it.
      this.enabled = true;
   }

   @Override
   public void onUpdate() {
      // The title is always flagged. With ArrayList on and mode Normal, mode is false while
      // suffix, background and side bar stay true.
      title.dragging = true;
      if(this.arrayList.isEnabled()) {
         mode.dragging = false;
         // Background and side bar are read only by the Custom branch of onEvent, so they are
         // cleared only for that mode.
         if(mode.isSelected("Custom")) {
            suffix.dragging = false;
            this.background.dragging = false;
            this.sideBar.dragging = false;
         } else {
            suffix.dragging = true;
            this.background.dragging = true;
            this.sideBar.dragging = true;
         }
      } else {
         suffix.dragging = true;
         this.background.dragging = true;
         this.sideBar.dragging = true;
         mode.dragging = true;
      }

      // Under Fade, color is cleared and index is set; any other theme swaps the two.
      if(theme.isSelected("Fade")) {
         color.dragging = false;
         index.dragging = true;
      } else {
         color.dragging = true;
         index.dragging = false;
      }

      if(this.keyStroke.isEnabled()) {
         themeColor.dragging = false;
      } else {
         themeColor.dragging = true;
      }

   }

   @Override
   public void onEvent(PhaseState event) {
      // Only NoopState events trigger drawing; every other PhaseState passes through untouched.
      if(event instanceof NoopState) {
         ScaledResolution resolution = new ScaledResolution(mc);
         double width = resolution.getScaledWidth();
         double height = resolution.getScaledHeight();
         // The match ignores case, so any casing of the client name gets the fixed styled title
         // plus the version.
         if(title.getValue().equalsIgnoreCase(ClientMain.clientName)) {
            // Translate, scale, translate back: this enlarges the text by 1.5 about (4, 4), so the
            // title stays pinned to the corner instead of moving to 1.5 times its position.
            GlStateManager.translate(4.0F, 4.0F, 0.0F);
            GlStateManager.scale(1.5D, 1.5D, 1.0D);
            GlStateManager.translate(-4.0F, -4.0F, 0.0F);
            fontRenderer.drawStringWithShadow("§3R§fice", 4.0F, 4.0F, -1);
            // Reverses the enlargement about the same point so the version and the list are drawn
            // at close to normal size.
            GlStateManager.translate(4.0F, 4.0F, 0.0F);
            GlStateManager.scale(0.6666D, 0.6666D, 1.0D);
            GlStateManager.translate(-4.0F, -4.0F, 0.0F);
            // The version starts past the enlarged name: with a name 30 px wide it lands at 6 + 45
            // = 51.
            fontRenderer.drawStringWithShadow(ClientMain.clientVersion,
                  6.0F + fontRenderer.getStringWidth(ClientMain.clientName) * 1.5F, fontRenderer.FONT_HEIGHT - 1, -1);
         } else {
            // A custom title gets the same enlargement but no version next to it.
            GlStateManager.translate(4.0F, 4.0F, 0.0F);
            GlStateManager.scale(1.5D, 1.5D, 1.0D);
            GlStateManager.translate(-4.0F, -4.0F, 0.0F);
            fontRenderer.drawStringWithShadow(title.getValue(), 4.0F, 4.0F, -1);
            GlStateManager.translate(4.0F, 4.0F, 0.0F);
            GlStateManager.scale(0.6666D, 0.6666D, 1.0D);
            GlStateManager.translate(-4.0F, -4.0F, 0.0F);
         }

         // count is the row index and y the list's top offset. Row n spans from y + n *
         // (FONT_HEIGHT + 1) down by FONT_HEIGHT + 1, so with a font height of 9 row 2 runs from
         // 20 to 30.
         int count = 0;
         int y = 0;
         if(this.arrayList.isEnabled()) {
            this.modules.removeIf((Predicate<Module>) module -> !module.isEnabled());
            // The list is replaced wholesale by the manager's enabled modules, then sorted with
            // TaggedNameComparator, so row order is whatever that comparator decides.
            this.modules = ClientMain.instance.moduleManager.getEnabledModules();
            Collections.sort(this.modules, new TaggedNameComparator());

            for(Module module : (List<Module>) this.modules) {
               // Left edge of the entry, right-aligned against the screen width
               int x = mode.isSelected("Normal")
                     ? (int)(width - fontRenderer.getStringWidth(module.name) - 2.0)
                     : mode.isSelected("ZeroDay")
                     ? (int)(width - fontRenderer.getStringWidth(module.displayName != null
                           ? module.name + " " + module.displayName : module.name) - 3.0)
                     : mode.isSelected("Custom")
                     ? (int)(width - fontRenderer.getStringWidth(suffix.isEnabled() && module.displayName != null
                           ? module.name + " " + module.displayName : module.name) - 3.0)
                     : (int)(width - fontRenderer.getStringWidth(suffix.isEnabled() && module.displayName != null
                           ? module.name + " " + module.displayName : module.name) - 3.0);
               // Name plus display name after a formatting code; only ZeroDay draws this string.
               String text = module.displayName != null ? module.name + " " + "§7" + module.displayName : module.name;
               switch(mode.getSelected()) {
               case "Normal":
                  // With a 480-wide screen and a 40-px name, x = 480 - 40 - 2 = 438 and the
                  // backdrop runs from 434 to the right edge.
                  drawRect(x - 4, y + count * (fontRenderer.FONT_HEIGHT + 1), (int)width,
                        y + 1 + fontRenderer.FONT_HEIGHT + count * (fontRenderer.FONT_HEIGHT + 1), 1342177280);
                  fontRenderer.drawStringWithShadow(module.name, x,
                        y + 1.2F + count * (fontRenderer.FONT_HEIGHT + 1), ColorUtils.modeColor(count));
                  break;
               case "ZeroDay":
                  // A 2-px accent strip just left of the backdrop, coloured per row by
                  // ColorUtils.modeColor(count).
                  drawRect(x - 5, y + count * (fontRenderer.FONT_HEIGHT + 1), x - 3,
                        y + 1 + fontRenderer.FONT_HEIGHT + count * (fontRenderer.FONT_HEIGHT + 1),
                        ColorUtils.modeColor(count));
                  drawRect(x - 3, y + count * (fontRenderer.FONT_HEIGHT + 1), (int)width,
                        y + 1 + fontRenderer.FONT_HEIGHT + count * (fontRenderer.FONT_HEIGHT + 1), 1879048192);
                  fontRenderer.drawStringWithShadow(text, x,
                        y + 1.2F + count * (fontRenderer.FONT_HEIGHT + 1), ColorUtils.modeColor(count));
                  break;
               case "PornHub":
                  // The remaining mode draws a black bar, then an orange bar behind the display
                  // name reaching 5 px past its width, then the text in opaque white with no
                  // shadow.
                  drawRect(x - 5, y + count * (fontRenderer.FONT_HEIGHT + 1), (int)width,
                        y + 1 + fontRenderer.FONT_HEIGHT + count * (fontRenderer.FONT_HEIGHT + 1), Color.black.getRGB());
                  if(module.displayName != null) {
                     drawRect((int)width - fontRenderer.getStringWidth(module.displayName) - 5,
                           y + count * (fontRenderer.FONT_HEIGHT + 1), (int)width,
                           y + 1 + fontRenderer.FONT_HEIGHT + count * (fontRenderer.FONT_HEIGHT + 1), Color.orange.getRGB());
                  }

                  fontRenderer.drawString(module.displayName != null
                        ? module.name + " " + "§0" + module.displayName : module.name, x,
                        y + 1 + count * (fontRenderer.FONT_HEIGHT + 1), -1);
                  break;
               case "Custom":
                  // The background choice only picks the backdrop colour; None falls to default
                  // and draws none.
                  switch(this.background.getSelected()) {
                  case "Shallow":
                     drawRect(x - 3, y + count * (fontRenderer.FONT_HEIGHT + 1), (int)width,
                           y + 1 + fontRenderer.FONT_HEIGHT + count * (fontRenderer.FONT_HEIGHT + 1), 1073741824);
                     break;
                  // Integer.MIN_VALUE has a top byte of 128 and zero colour bytes, so drawRect
                  // paints black at about half opacity.
                  case "Deep":
                     drawRect(x - 3, y + count * (fontRenderer.FONT_HEIGHT + 1), (int)width,
                           y + 1 + fontRenderer.FONT_HEIGHT + count * (fontRenderer.FONT_HEIGHT + 1), Integer.MIN_VALUE);
                     break;
                  case "Perfect":
                     drawRect(x - 3, y + count * (fontRenderer.FONT_HEIGHT + 1), (int)width,
                           y + 1 + fontRenderer.FONT_HEIGHT + count * (fontRenderer.FONT_HEIGHT + 1), 1610612736);
                     break;
                  default:
                     break;
                  }

                  if(this.sideBar.isEnabled()) {
                     // Corners are given right-to-left here; drawRect swaps them, so the bar still
                     // covers x - 5 to x - 3.
                     drawRect(x - 3, y + count * (fontRenderer.FONT_HEIGHT + 1), x - 5,
                           y + 1 + fontRenderer.FONT_HEIGHT + count * (fontRenderer.FONT_HEIGHT + 1),
                           ColorUtils.modeColor(count));
                  }

                  // The suffix is shown only when the setting is on and a display name exists, the
                  // same condition used to compute x for this mode.
                  fontRenderer.drawStringWithShadow(suffix.isEnabled() && module.displayName != null
                        ? module.name + " " + "§7" + module.displayName : module.name, x,
                        y + 1.2F + count * (fontRenderer.FONT_HEIGHT + 1), ColorUtils.modeColor(count));
                  break;
               default:
                  break;
               }
               // count rises after every module even when the mode matches no case, so rows keep
               // their spacing.
               count++;
            }
         }

         if(!(mc.currentScreen instanceof MenuItemListView)) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so items added or removed during
            // dispatchClick do not break the loop.
            for(MenuItem item : (CopyOnWriteArrayList<MenuItem>) MenuItemRegistry.items) {
               if(item.isEnabled()) {
                  // The HudTabGui item is skipped unless the TabGui module is enabled; every other
                  // enabled item always fires.
                  if(item.getLabel().equalsIgnoreCase("HudTabGui")) {
                     if(!ModuleManager.isModuleEnabled("TabGui")) {
                        continue;
                     }
                  }
                  item.dispatchClick();
               }
            }
         }
      }

   }

   /**
    * Fills an axis-aligned rectangle between two corners given in any order with one ARGB colour,
    * using the shared tessellator.
    */
   public static void drawRect(double x1, double y1, double x2, double y2, int argb) {
      // Normalise so that (x1, y1) is the larger corner
      if(x1 < x2) {
         double temp = x1;
         x1 = x2;
         x2 = temp;
      }

      if(y1 < y2) {
         double temp = y1;
         y1 = y2;
         y2 = temp;
      }

      // Each channel is masked after the shift, so sign extension from a negative argb does not
      // leak in; for 0x80FF0000, a = 128/255 ≈ 0.5, r = 1 and g = b = 0.
      float a = (float)(argb >> 24 & 255) / 255.0F;
      float r = (float)(argb >> 16 & 255) / 255.0F;
      float g = (float)(argb >> 8 & 255) / 255.0F;
      float b = (float)(argb & 255) / 255.0F;
      RenderSystem tessellator = RenderSystem.getInstance();
      ChunkRenderBuffer worldRenderer = tessellator.getBuffer();
      // Blending is on and texturing off so the quad takes the flat colour set by
      // GlStateManager.color; both states are restored at the end for the text drawn next.
      GlStateManager.enableBlend();
      GlStateManager.disableTexture2D();
      GlStateManager.tryBlendFuncSeparate(770, 771, 1, 0);
      GlStateManager.color(r, g, b, a);
      // Vertices carry position only, so the colour comes entirely from the global colour set just
      // above.
      worldRenderer.begin(7, DefaultVertexFormats.POSITION);
      worldRenderer.pos(x1, y2, 0.0D).endVertex();
      worldRenderer.pos(x2, y2, 0.0D).endVertex();
      worldRenderer.pos(x2, y1, 0.0D).endVertex();
      worldRenderer.pos(x1, y1, 0.0D).endVertex();
      // Nothing reaches the screen until draw flushes the buffered vertices.
      tessellator.draw();
      GlStateManager.enableTexture2D();
      GlStateManager.disableBlend();
   }

}
