package net.minecraft.client.gui.achievement;

import net.minecraft.client.Minecraft;
import net.minecraft.client.chat.SlotList;
import net.minecraft.stats.Stat;
import net.minecraft.stats.StatList;

class StatListSlot extends SlotList
{

    final StatsScreen owner;

    public StatListSlot(StatsScreen screen, Minecraft minecraft)
    {
        // The list spans from y 32 down to 64 pixels above the bottom, in rows 10 pixels high.
        super(minecraft, screen.width, screen.height, 32, screen.height - 64, 10);
        owner = screen;
        setShowSelectionBox(false);
    }

    @Override
    protected int getSize()
    {
        return StatList.allStats.size();
    }

    @Override
    protected void elementClicked(int index, boolean doubleClick, int mouseX, int mouseY) { }

    @Override
    protected boolean isSelected(int index)
    {
        return false;
    }

    @Override
    protected int getContentHeight()
    {
        // Keeps the content height in step with the 10-pixel row height passed to the superclass.
        return getSize() * 10;
    }

    @Override
    protected void drawBackground()
    {
        owner.drawDefaultBackground();
    }

    @Override
    protected void drawSlot(int index, int x, int y, int slotHeight, int mouseX, int mouseY)
    {
        Stat stat = (Stat)StatList.allStats.get(index);
        // Odd rows are drawn grey and even rows white.
        owner.drawString(owner.fontRenderer, stat.getStatName().getUnformattedText(), x + 2, y + 1, index % 2 != 0 ? 9474192 : 0xffffff);
        String s = stat.format(owner.statValues.getStatValue(stat));
        // Right-aligns the value so it ends 215 pixels from the row's x.
        owner.drawString(owner.fontRenderer, s, (x + 2 + 213) - owner.fontRenderer.getStringWidth(s), y + 1, index % 2 != 0 ? 9474192 : 0xffffff);
    }
}
