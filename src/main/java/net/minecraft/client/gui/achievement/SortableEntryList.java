package net.minecraft.client.gui.achievement;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.chat.SlotList;
import net.minecraft.client.glstate.RenderSystem;
import net.minecraft.resources.I18n;
import net.minecraft.client.sound.Sound;
import net.minecraft.stats.FormattedStat;
import net.minecraft.stats.Stat;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.resources.ResourceLocation;

import org.lwjgl.input.Mouse;

abstract class SortableEntryList extends SlotList
{
    protected int pressedButton = -1; // -1 none, 0 left, 1 center, 2 right
    protected List entries;
    protected Comparator comparator;
    protected int sortColumn = -1;
    protected int sortOrder; // -1 or 1 while a column is sorted, 0 otherwise
    final StatsScreen owner;

    protected SortableEntryList(StatsScreen statsScreen, Minecraft minecraft)
    {
        super(minecraft, statsScreen.width, statsScreen.height, 32, statsScreen.height - 64, 20);
        owner = statsScreen;
        setShowSelectionBox(false);
        setHeaderInfo(true, 20);
    }

    @Override
    protected void elementClicked(int i, boolean flag, int j, int k)
    {
    }

    @Override
    protected boolean isSelected(int i)
    {
        return false;
    }

    @Override
    protected void drawBackground()
    {
        owner.drawDefaultBackground();
    }

    @Override
    protected void drawSortButtons(int i, int j, RenderSystem renderSystem)
    {
        // The pressed look lasts only while the left button is held. Releasing it anywhere clears
        // the pressed state.
        if (!Mouse.isButtonDown(0))
        {
            pressedButton = -1;
        }

        if (pressedButton == 0)
        {
            owner.drawTexturedModalRect(i + 115 - 18, j + 1, 0, 0);
        } else
        {
            owner.drawTexturedModalRect(i + 115 - 18, j + 1, 0, 18);
        }

        if (pressedButton == 1)
        {
            owner.drawTexturedModalRect(i + 165 - 18, j + 1, 0, 0);
        } else
        {
            owner.drawTexturedModalRect(i + 165 - 18, j + 1, 0, 18);
        }

        if (pressedButton == 2)
        {
            owner.drawTexturedModalRect(i + 215 - 18, j + 1, 0, 0);
        } else
        {
            owner.drawTexturedModalRect(i + 215 - 18, j + 1, 0, 18);
        }

        if (sortColumn != -1)
        {
            // The sort arrow sits at the start of its column's hit zone (79, 129 or 179). Texture
            // x is 18 for order -1 and 36 for order 1.
            int k = 79;
            int l = 18;

            if (sortColumn == 1)
            {
                k = 129;
            } else
            if (sortColumn == 2)
            {
                k = 179;
            }

            if (sortOrder == 1)
            {
                l = 36;
            }

            owner.drawTexturedModalRect(i + k, j + 1, l, 0);
        }
    }

    @Override
    protected void mouseClicked(int i, int j)
    {
        pressedButton = -1;

        // Each header hit zone is 36 pixels wide and ends where its button is drawn: 79–114,
        // 129–164 and 179–214. A click outside all three leaves no button pressed, so nothing is
        // toggled and no sound plays.
        if (i >= 79 && i < 115)
        {
            pressedButton = 0;
        } else
        if (i >= 129 && i < 165)
        {
            pressedButton = 1;
        } else
        if (i >= 179 && i < 215)
        {
            pressedButton = 2;
        }

        if (pressedButton >= 0)
        {
            toggleSort(pressedButton);
            mc.getSoundHandler().playSound(new Sound(new ResourceLocation("gui.button.press"), 1.0F, 1.0F));
        }
    }

    @Override
    protected final int getSize()
    {
        return entries.size();
    }

    protected final FormattedStat getEntry(int i)
    {
        // The entries list must hold only FormattedStat values, or this cast fails.
        return (FormattedStat)entries.get(i);
    }

    protected abstract String getEntryName(int i);

    protected void drawEntryText(Stat stat, int i, int j, boolean flag)
    {
        // Values are right-aligned to x. A missing stat shows as "-".
        if (stat != null)
        {
            String s = stat.format(owner.statValues.getStatValue(stat));
            owner.drawString(owner.fontRenderer, s, i - owner.fontRenderer.getStringWidth(s), j + 5, flag ? 0xffffff : 0x909090);
        } else
        {
            String s1 = "-";
            owner.drawString(owner.fontRenderer, s1, i - owner.fontRenderer.getStringWidth(s1), j + 5, flag ? 0xffffff : 0x909090);
        }
    }

    @Override
    protected void drawHover(int i, int j)
    {
        if (j < top || j > bottom)
        {
            return;
        }

        int k = getEntryAtPosition(i, j);
        // With a width of 428, l is 106, so row icons are hovered between x 146 and 166.
        int l = width / 2 - 92 - 16;

        // A negative index means the pointer is over the header rather than a row.
        if (k >= 0)
        {
            if (i < l + 40 || i > l + 40 + 20)
            {
                return;
            }

            FormattedStat formattedstat = getEntry(k);
            drawTooltip(formattedstat, i, j);
        } else
        {
            String s = "";

            if (i >= l + 115 - 18 && i <= l + 115)
            {
                s = getEntryName(0);
            } else
            if (i >= l + 165 - 18 && i <= l + 165)
            {
                s = getEntryName(1);
            } else
            if (i >= l + 215 - 18 && i <= l + 215)
            {
                s = getEntryName(2);
            } else
            {
                return;
            }

            s = (new StringBuilder()).append(I18n.translate(s)).toString().trim();

            if (s.length() > 0)
            {
                // The box sits 12 pixels right of and above the pointer, with 3 pixels of padding
                // around 8-pixel text.
                int i1 = i + 12;
                int j1 = j - 12;
                int k1 = owner.fontRenderer.getStringWidth(s);
                owner.drawGradientRect(i1 - 3, j1 - 3, i1 + k1 + 3, j1 + 8 + 3, 0xc0000000, 0xc0000000);
                owner.fontRenderer.drawString(s, (float)i1, (float)j1, 0xffffffff);
            }
        }
    }

    protected void drawTooltip(FormattedStat formattedstat, int i, int j)
    {
        if (formattedstat != null)
        {
            Item item = formattedstat.getFormatter();
            String s = (new StringBuilder(String.valueOf((new ItemStack(item)).getUnlocalizedName()))).append(".name").toString();
            s = (new StringBuilder()).append(I18n.translate(s)).toString().trim();

            if (s.length() > 0)
            {
                int k = i + 12;
                int l = j - 12;
                int i1 = owner.fontRenderer.getStringWidth(s);
                owner.drawGradientRect(k - 3, l - 3, k + i1 + 3, l + 8 + 3, 0xc0000000, 0xc0000000);
                owner.fontRenderer.drawString(s, (float)k, (float)l, 0xffffffff);
            }
        }
    }

    /**
     * Each click advances one cycle: a new column starts at order -1, a second click flips it to
     * 1, a third clears the column and sets order 0. The list is re-sorted on every click,
     * including the one that clears sorting.
     */
    protected void toggleSort(int i)
    {
        if (i != sortColumn)
        {
            sortColumn = i;
            sortOrder = -1;
        } else
        if (sortOrder == -1)
        {
            sortOrder = 1;
        } else
        {
            sortColumn = -1;
            sortOrder = 0;
        }

        Collections.sort(entries, comparator);
    }
}
