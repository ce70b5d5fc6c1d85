package net.minecraft.client.chat.radial.teleport;

import com.google.common.base.Objects;

import java.util.List;

import net.minecraft.client.radial.RadialMenu;

/**
 * Keeps the list it is given rather than a copy, so later changes to that list show through here
 */
public class EntryPage
{
	private final net.minecraft.client.radial.RadialPage menu;
	private final List entries;
	private final int offset;
	
	public EntryPage(net.minecraft.client.radial.RadialPage menu, List entries, int row)
	{
		this.menu = menu;
		this.entries = entries;
		this.offset = row;
	}
	
	public net.minecraft.client.radial.RadialSlot getEntry(int index)
	{
		// Out-of-range indices and null list elements both yield RadialMenu.EMPTY_SLOT
		return index >= 0 && index < entries.size() ? (net.minecraft.client.radial.RadialSlot)Objects.firstNonNull(entries.get(index), RadialMenu.EMPTY_SLOT) : RadialMenu.EMPTY_SLOT;
	}
	
	public int getOffset()
	{
		return offset;
	}
}
