package net.minecraft.client.chat;

import net.minecraft.item.Item;

/**
 * Row data: stack and meta are drawn, label printed, tooltip shown when clicked.
 */
class ItemEntry {
    public Item stack;
    public int meta;
    public String label;
    public String tooltip;

    public ItemEntry(Item s, int m, String l, String t) {
        stack = s;
        meta = m;
        label = l;
        tooltip = t;
    }
}
