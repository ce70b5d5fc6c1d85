/*
 * Draws a multi-line tooltip for the option button the mouse rests on, and should be called every
 * frame with the screen's buttons. It remembers the position where the mouse came to rest and when
 * that rest began. Moving the mouse further resets both values. Tooltip lines come from numbered
 * translation keys built from the option's enum string, and lines ending in "!" are drawn in a
 * second colour.
 */
package app.proximity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.GameSettings.Options;
import net.minecraft.client.chat.BaseScreen;
import net.minecraft.client.chat.ButtonWidget;

public class TooltipHover
{
    private BaseScreen screen = null;
    private int lastMouseX = 0;
    private int lastMouseY = 0;
    private long hoverStart = 0L;

    public TooltipHover(BaseScreen screen)
    {
        this.screen = screen;
    }

    // Draws the tooltip of the option under the mouse once it has rested there for 700 ms
    public void drawTooltip(int mouseX, int mouseY, List entries)
    {
        // Movement of up to 5 pixels on each axis counts as resting. Larger movement takes the
        // else branch, which resets the anchor and timer, and nothing is drawn on that frame.
        if ((Math.abs(mouseX - this.lastMouseX) <= 5) && (Math.abs(mouseY - this.lastMouseY) <= 5))
        {
            if (System.currentTimeMillis() >= this.hoverStart + 700L)
            {
                int x1 = this.screen.width / 2 - 150;
                int y1 = this.screen.height / 6 - 7;
                // The box is 300 by 94 pixels. Example: with a screen height of 240, y1 is 33; for
                // mouseY 100, which is at or above 131, the box moves down to 138.
                if (mouseY <= y1 + 98)
                {
                    y1 += 105;
                }
                int x2 = x1 + 150 + 150;
                int y2 = y1 + 84 + 10;

                ButtonWidget entry = findHoveredEntry(mouseX, mouseY, entries);
                if ((entry instanceof OptionHolder))
                {
                    OptionHolder optionBtn = (OptionHolder)entry;

                    String[] lines = getTooltipLines(optionBtn.getOption());
                    // An option with no tooltip text draws nothing, not even the background.
                    if (lines == null)
                    {
                        return;
                    }

                    this.screen.drawGradientRect(x1, y1, x2, y2, -536870912, -536870912);

                    for (int i = 0; i < lines.length; i++)
                    {
                        String line = lines[i];
                        int color = 14540253;
                        if (line.endsWith("!"))
                        {
                            color = 16719904;
                        }

                        // Each line sits 11 pixels below the previous one, starting 5 pixels
                        // inside the box.
                        net.minecraft.client.Minecraft.getMinecraft().fontRenderer.drawStringWithShadow(line, (float)(x1 + 5), (float)(y1 + 5 + i * 11), color);
                    }
                }
            }
        }
        else
        {
            this.lastMouseX = mouseX;
            this.lastMouseY = mouseY;
            this.hoverStart = System.currentTimeMillis();
        }
    }

    /**
     * Returns the first entry whose rectangle contains the point, or null if none does. The left
     * and top edges count as inside; the right and bottom edges do not. Every element must be a
     * ButtonWidget or the cast fails.
     */
    private ButtonWidget findHoveredEntry(int mouseX, int mouseY, List entries)
    {
        for (int i = 0; i < entries.size(); i++)
        {
            ButtonWidget entry = (ButtonWidget)entries.get(i);
            int width = entry.width;
            int height = entry.height;
            boolean hovered = (mouseX >= entry.x) && (mouseY >= entry.y) && (mouseX < entry.x + width) && (mouseY < entry.y + height);
            if (hovered)
            {
                return entry;
            }
        }
        return null;
    }

    private static String[] getTooltipLines(Options source)
    {
        return getTooltipLines(source.getEnumString());
    }

    private static String[] getTooltipLines(String key)
    {
        List<String> lines = new ArrayList<>();
        // At most ten keys are read, numbered from 1. The first missing key ends the list, so a
        // gap hides any later lines.
        for (int i = 0; i < 10; i++)
        {
            String line = Translations.translate(key + ".tooltip." + (i + 1), null);
            if (line == null)
            {
                break;
            }
            lines.add(line);
        }

        // Returns null, not an empty array, when there is no tooltip.
        if (lines.size() <= 0)
        {
            return null;
        }
        return (String[])lines.toArray(new String[lines.size()]);
    }
}
