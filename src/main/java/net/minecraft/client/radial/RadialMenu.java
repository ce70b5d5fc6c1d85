package net.minecraft.client.radial;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.chat.radial.teleport.EntryPage;

public class RadialMenu
{
    private static final RadialSlot CLOSE_SLOT = new CloseSlot();
    private static final RadialSlot PREV_PAGE = new PageSlot(-1, true);
    private static final RadialSlot NEXT_PAGE = new PageSlot(1, true);
    private static final RadialSlot DISABLED_NEXT_PAGE = new PageSlot(1, false);
    public static final RadialSlot EMPTY_SLOT = new EmptySlot();
    private final RadialMenuListener listener;
    private final List pageHistory = Lists.newArrayList();
    private RadialPage currentPage = new MainPage();
    private int selectedIndex = -1;
    /**
     * Package-visible so PageSlot can step it; each step shifts the shown entries by six.
     */
    int pageOffset;

    public RadialMenu(RadialMenuListener listener)
    {
        this.listener = listener;
    }

    public RadialSlot getSlot(int index)
    {
        // Slot 0 turns back once paged forward, slot 7 turns forward and slot 8 closes; the rest show page entries
        int i = index + this.pageOffset * 6;
        // Example: pageOffset 1 and index 3 read entry 9; null or out-of-range entries become
        // EMPTY_SLOT.
        return this.pageOffset > 0 && index == 0 ? PREV_PAGE : (index == 7 ? (i < this.currentPage.getSlots().size() ? NEXT_PAGE : DISABLED_NEXT_PAGE) : (index == 8 ? CLOSE_SLOT : (i >= 0 && i < this.currentPage.getSlots().size() ? (RadialSlot)Objects.firstNonNull((RadialSlot)this.currentPage.getSlots().get(i), EMPTY_SLOT) : EMPTY_SLOT)));
    }

    public List getSlots()
    {
        List list = Lists.newArrayList();

        for (int i = 0; i <= 8; ++i)
        {
            list.add(this.getSlot(i));
        }

        return list;
    }

    /**
     * With nothing selected (-1) and pageOffset 0, this resolves to EMPTY_SLOT.
     */
    public RadialSlot getSelectedSlot()
    {
        return this.getSlot(this.selectedIndex);
    }

    public RadialPage getCurrentPage()
    {
        return this.currentPage;
    }

    /**
     * The first press selects; pressing the same repeatable slot again runs it. Presses on
     * EMPTY_SLOT leave the selection unchanged.
     */
    public void selectSlot(int index)
    {
        RadialSlot radialslot = this.getSlot(index);

        if (radialslot != EMPTY_SLOT)
        {
            if (this.selectedIndex == index && radialslot.isRepeatable())
            {
                radialslot.onSelect(this);
            }
            else
            {
                this.selectedIndex = index;
            }
        }
    }

    public void close()
    {
        this.listener.onMenuClose(this);
    }

    public int getSelectedIndex()
    {
        return this.selectedIndex;
    }

    public void openPage(RadialPage page)
    {
        // The snapshot is taken before currentPage changes, so history records the page being
        // left.
        this.pageHistory.add(this.createSnapshot());
        this.currentPage = page;
        // Selection and offset reset so the new page opens at its first entries.
        this.selectedIndex = -1;
        this.pageOffset = 0;
    }

    public EntryPage createSnapshot()
    {
        return new EntryPage(this.currentPage, this.getSlots(), this.selectedIndex);
    }
}
