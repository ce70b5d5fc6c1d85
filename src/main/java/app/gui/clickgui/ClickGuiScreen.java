/*
 * Draws a draggable panel that lists the modules of one category, lets the user toggle them and
 * edit their settings. drawScreen rebuilds the sorted module list each frame, lays out rows about
 * 15 px apart, and records rowCount and the mouse position. mouseClicked walks that same list with
 * its own row counter, so both must count rows the same way. The mouse wheel changes scrollOffset,
 * which drawScreen clamps and applies as a 2.5 px shift per notch inside a scissor band.
 * mouseReleased ends panel and slider drags, and Escape closes the screen and disables the
 * clickGui module.
 */
package app.gui.clickgui;

import app.client.ClientMain;
import app.client.feature.Category;
import app.client.feature.Module;
import app.client.feature.ModuleManager;
import ui.setting.Setting;
import ui.setting.impl.BooleanSetting;
import ui.setting.impl.ModeSetting;
import ui.setting.impl.SliderSetting;
import ui.setting.impl.StringSetting;
import app.ui.font.FontManager;
import app.ui.render.GlRenderUtils;
import app.sort.NameComparator;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.chat.DrawUtil;
import net.minecraft.client.chat.BaseScreen;
import net.minecraft.client.chat.ScaledResolution;
import net.minecraft.client.glstate.GlStateManager;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ClickGuiScreen extends BaseScreen {
    /**
     * Panel size in scaled pixels; every layout offset below is measured from x and y inside this
     * box.
     */
    private int panelWidth = 250;
    private int panelHeight = 200;
    /**
     * Rows drawn in the last frame, counting module rows and setting rows; handleMouseInput reads
     * it to limit scrolling.
     */
    private int rowCount;
    /**
     * Wheel notches scrolled, kept at zero or below; negative values shift the list upward.
     */
    private int scrollOffset;
    /**
     * Mouse position from the previous frame, used to turn drags into per-frame deltas.
     */
    private int lastMouseX;
    private int lastMouseY;
    private boolean pressed;
    private boolean expanded;
    private int selectedCategory;
    private int pendingIndex;
    private int pendingCount;
    /**
     * Refilled and sorted by drawScreen each frame; the click and release handlers work on
     * whatever it held at the last draw.
     */
    private List modules;
    private Module selectedModule;
    private Setting selectedSetting;
    /**
     * Set by a left press on the header and cleared on release or Escape; while set, each frame
     * moves the panel with the mouse.
     */
    private boolean dragging;

    public ClickGuiScreen() {
        this.modules = new ArrayList();

        // The panel starts at the top-left corner of the screen.
        x = 0;
        y = 0;
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        FontRenderer fontRenderer = mc.fontRenderer;
        ScaledResolution scaledResolution = new ScaledResolution(mc);
        // Scrolling above the top is undone here, since handleMouseInput only limits downward
        // scrolling.
        if (scrollOffset >= 0)
        scrollOffset = 0;
        // The panel moves by how far the mouse travelled since the last frame, so it keeps its
        // offset from the cursor.
        if (dragging) {
        x += (mouseX - lastMouseX);
            y += (mouseY - lastMouseY);
        }
        // The list is fetched again every frame, so module changes and category switches show up
        // at once.
        modules = ClientMain.instance.moduleManager.getModulesInCategory(Category.values()[selectedCategory]);
        Collections.sort(modules, new NameComparator());

        GlRenderUtils.drawRoundedRect(x, y, panelWidth, panelHeight, 15, new Color(40, 43, 48));

        GlRenderUtils.drawTopRoundedRect(x, y, panelWidth, 25, 15, new Color(54, 57, 62));
        GlRenderUtils.drawRoundedRectCorners(x, y + 25, 60, panelHeight - 25, 15, new Color(30, 33, 36), false, false, false, true);

        DrawUtil.drawRect(x, (y + 27) + selectedCategory * 15, x + 60, ((y + 27) + selectedCategory * 15) + 15, 0x30000000);

        float x2 = 0;
        float y2 = 0;

        {
            x2 = 0.55f;
            y2 = 0.55f;

            // Translate, scale, translate scales about the point (x+5, y+8), so the title shrinks
            // in place instead of sliding toward the origin.
            GlStateManager.translate(x + 5, y + 8, 0);
            GlStateManager.scale(x2, y2, 1);
            GlStateManager.translate(-(x + 5), -(y + 8), 0);

            FontManager.neverloseFont50.drawString("§3R§fICE", x + 5, y + 8, -1);

            // Applying the inverse scale about the same point restores the earlier transform
            // without a matrix push and pop.
            GlStateManager.translate(x + 5, y + 8, 0);
            GlStateManager.scale(1 / x2, 1 / y2, 1);
            GlStateManager.translate(-(x + 5), -(y + 8), 0);
        }

        int y3 = 0;

        {
            x2 = 0.67f;
            y2 = 0.67f;
            for (Category category : Category.values()) {

                GlStateManager.translate(x + 7, y + 30, 0);
                GlStateManager.scale(x2, y2, 1);
                GlStateManager.translate(-(x + 7), -(y + 30), 0);

                // At scale 0.67 a step of 22.5 becomes about 15 px on screen, which matches the 15
                // px highlight rows drawn for categories.
                FontManager.riceFont22.drawString(category.getName(), x + 7, y + 30 + (y3 * 22.5f), -1);

                GlStateManager.translate(x + 7, y + 30, 0);
                GlStateManager.scale(1 / x2, 1 / y2, 1);
                GlStateManager.translate(-(x + 7), -(y + 30), 0);

                y3++;
            }
        }

        // Rows are counted from zero each frame and drive both layout and the scroll limit.
        rowCount = 0;

        x2 = 0.67f;
        y2 = 0.67f;

        GL11.glPushMatrix();

        GL11.glEnable(GL11.GL_SCISSOR_TEST);
        // Each wheel notch moves the content 2.5 px; mouseClicked adds the same shift to its hit
        // rows.
        GL11.glTranslatef(0, scrollOffset * 2.5F, 0);

        // Clip the module list to the panel area below the header
        int factor = scaledResolution.getScaleFactor();
        // glScissor counts from the bottom of the window in real pixels. With this bottom edge,
        // and the 9 px added below, the visible band runs from y+27 to y+panelHeight-6, the same
        // band mouseClicked accepts.
        int disty = scaledResolution.getScaledHeight() - y - panelHeight - 3;
        int partscale = 9 * factor;
        GL11.glScissor(x * factor, disty * factor + partscale, panelWidth * factor, (panelHeight - 33) * factor);

        for (Module module : (List<Module>) modules) {

            // Row n sits at y+27+n*15, and its 14 px height leaves a 1 px gap between rows.
            GlRenderUtils.drawRoundedRect(x + 61, (y + 27) + (rowCount * 15), panelWidth - 62, 14, 10, new Color(54, 57, 62));

            {
                // This scale stays in force through the settings below, so setting text and slider
                // bars are also drawn at 0.67. It is undone only after them.
                GlStateManager.translate(x + 63, y + 30, 0);
                GlStateManager.scale(x2, y2, 1);
                GlStateManager.translate(-(x + 63), -(y + 30), 0);

                FontManager.riceFont22.drawString(module.getName(), x + 63, y + 30 + (rowCount * 22.5f), -1);

            }

            if (module.visible) {
                if (!module.settings.isEmpty()) {
                    // Each shown setting takes one row, and a slider takes a second row for its
                    // bar.
                    for (Setting setting : (CopyOnWriteArrayList<Setting>) module.settings) {
                        rowCount++;
                        // String settings and settings being dragged are skipped, and the else
                        // branch takes back the row counted for them.
                        if (!(setting instanceof StringSetting) && !setting.dragging) {
                            if (setting instanceof BooleanSetting) {
                                BooleanSetting booleanSetting = (BooleanSetting) setting;
                                FontManager.riceFont22.drawString(booleanSetting.name + ": " + booleanSetting.isEnabled(), x + 68, y + 30 + (rowCount * 22.5f), -1);

                            }
                            if (setting instanceof ModeSetting) {
                                ModeSetting modeSetting = (ModeSetting) setting;
                                FontManager.riceFont22.drawString(modeSetting.name + ": " + modeSetting.getSelected(), x + 68, y + 30 + (rowCount * 22.5f), -1);
                            }
                            if (setting instanceof SliderSetting) {
                                SliderSetting sliderSetting = (SliderSetting) setting;
                                FontManager.riceFont22.drawString(sliderSetting.name + ": " + sliderSetting.getValue(), x + 68, y + 30 + (rowCount * 22.5f), -1);
                                // The bar goes on its own row under the slider label.
                                rowCount++;

                                // The bar's width follows knobX, so it grows as the knob moves
                                // right.
                                GlRenderUtils.drawRoundedRect(x + 63 + 5, y + 30 + (rowCount * 22.5f), sliderSetting.knobX + 5, 5, 5, Color.white);
                                // Keep the knob in range; while held, move it with the mouse and step the value to match
                                if (sliderSetting.knobX < 0)
                                sliderSetting.knobX = 0;
                                else if (sliderSetting.knobX > 260)
                                    sliderSetting.knobX = 260;
                                else if (sliderSetting.pressed) {
                                    // The mouse delta is divided by 0.67 because the knob lives in
                                    // the scaled space. A 10 px mouse move adds about 15 to knobX.
                                    sliderSetting.knobX += ((mouseX - lastMouseX) / 0.67f);
                                    // The value is the knob's place along the 0 to 260 track, on the setting's steps.
                                    sliderSetting.setValue(sliderSetting.getMin() + sliderSetting.knobX / 260 * (sliderSetting.getMax() - sliderSetting.getMin()));
                                }
                            }
                        } else
                            rowCount--;
                    }
                }
            }

            {
                GlStateManager.translate(x + 63, y + 30, 0);
                GlStateManager.scale(1 / x2, 1 / y2, 1);
                GlStateManager.translate(-(x + 63), -(y + 30), 0);
            }

            // A module's own row is counted after its settings, so the next module starts below
            // them.
            rowCount++;
        }

        GL11.glDisable(GL11.GL_SCISSOR_TEST);
        GL11.glPopMatrix();

        // Stored last, so the next frame's drag deltas are measured from here.
        lastMouseX = mouseX;
        lastMouseY = mouseY;
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        ScaledResolution scaledResolution = new ScaledResolution(mc);
        // Only a left press inside the 25 px header starts a panel drag.
        if (mouseX >= x && mouseX <= x + panelWidth) {
            if (mouseY >= y && mouseY <= y + 25) {
                if (mouseButton == 0)
                    dragging = true;
            }
        }

        // Category rows are 15 px tall from y+27. Choosing one resets scrolling, since the old
        // offset may overrun the new list.
        for (int index = 0; index < Category.values().length; ++index) {
            if (mouseY >= (y + 27) + index * 15 && mouseY <= (y + 27) + index * 15 + 15) {
                if (mouseX >= x && mouseX <= x + 60) {
                    if (mouseButton == 0) {
                        selectedCategory = index;
                        scrollOffset = 0;
                    }
                }
            }
        }

        // Mirrors rowCount in drawScreen, so row i here is the row drawn at index i.
        int i = 0;

        for (Module module : (List<Module>) modules) {
            // Clicks outside the visible band are ignored, so rows scrolled out of view cannot be
            // hit.
            if (mouseX >= x + 61 && mouseX <= x + 61 + panelWidth - 62 && mouseY >= y + 27 && mouseY <= y + panelHeight - 6) {
                // Hit rows move 2.5 px per notch, the same as drawing.
                if (mouseY >= (y + 27) + (i * 15) + scrollOffset * 2.5F && mouseY <= (y + 27) + (i * 15) + 14 + scrollOffset * 2.5F) {
                    if (mouseButton == 0) {
                        module.toggle();
                    }
                    if (mouseButton == 1) {
                        // A right click shows or hides this module's settings rows.
                        module.visible = !module.visible;
                    }
                }
            }

            if (module.visible) {
                if (!module.settings.isEmpty()) {
                    for (Setting setting : (CopyOnWriteArrayList<Setting>) module.settings) {
                        // Sliders take two rows: the label and the knob
                        if (setting instanceof SliderSetting)
                        i += 2;
                        else
                        i++;
                        // Settings skipped in drawScreen take no row, so their increment is undone
                        // in the else branch.
                        if (!(setting instanceof StringSetting) && !setting.dragging) {
                            if (mouseX >= x + 61 && mouseX <= x + 61 + panelWidth - 62 && mouseY >= y + 27 && mouseY <= y + panelHeight - 6) {
                                if (mouseY >= (y + 27) + (i * 15) + scrollOffset * 2.5F && mouseY <= (y + 27) + (i * 15) + 14 + scrollOffset * 2.5F) {
                                    if (mouseButton == 0) {
                                        if (setting instanceof ModeSetting) {
                                            ModeSetting modeSetting = (ModeSetting) setting;
                                            modeSetting.cycleForward();
                                        }
                                        if (setting instanceof SliderSetting) {
                                            // Pressing the bar row makes drawScreen move the knob
                                            // with the mouse until the button is released.
                                            setting.pressed = true;
                                        }
                                        if (setting instanceof BooleanSetting) {
                                            BooleanSetting booleanSetting = (BooleanSetting) setting;
                                            booleanSetting.toggle();
                                        }
                                    }
                                    if (mouseButton == 1) {
                                        if (setting instanceof ModeSetting) {
                                            ModeSetting modeSetting = (ModeSetting) setting;
                                            modeSetting.cycleBackward();
                                        }
                                    }
                                }
                            }
                        } else
                            i -= setting instanceof SliderSetting ? 2 : 1;
                    }
                }
            }
            // The module's own row, counted after its settings as in drawScreen.
            i++;
        }
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        // Only Escape is handled here, and other keys do nothing.
        if (keyCode == Keyboard.KEY_ESCAPE) {
            dragging = false;
            mc.displayGuiScreen(null);
            ModuleManager moduleManager = ClientMain.instance.moduleManager;
            moduleManager.clickGui.setEnabled(false);
            // Runs after the screen is closed and the clickGui module is disabled.
            ClientMain.configManager.close();
            if (mc.currentScreen == null)
            mc.setIngameFocus();
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        // Any release stops the panel drag and releases every slider in the current list, wherever
        // the mouse is.
        dragging = false;
        for (Module module : (List<Module>) modules) {
            for (Setting setting : (CopyOnWriteArrayList<Setting>) module.settings)
                setting.pressed = false;
        }
    }

    @Override
    public boolean doesGuiPauseGame() {
        // The game keeps running while this screen is open.
        return false;
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        int wheel = Mouse.getEventDWheel();
        // Only the direction of the wheel counts, so each event moves at most one notch.
        wheel = Integer.compare(wheel, 0);
        // Downward scrolling stops once the last row is in view. With rowCount 20 the limit is
        // -54, because 54 notches of 2.5 px make 135 px, or 9 rows of 15 px beyond the 11 that
        // fit.
        if (wheel < 0 && scrollOffset <= -6 * (rowCount - 11))
        return;
        // Upward scrolling has no limit here; drawScreen brings positive offsets back to zero.
        scrollOffset += wheel;
    }
}
