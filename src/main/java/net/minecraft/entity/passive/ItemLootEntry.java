package net.minecraft.entity.passive;

import java.util.Random;

import net.minecraft.dispenser.LootWeights;
import net.minecraft.loot.LootEntryStack;
import net.minecraft.loot.LootPool;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

class ItemLootEntry implements LootEntry {
    public Item item;
    public CountFunction countFunction;

    public ItemLootEntry(Item item, CountFunction countFunction) {
        this.item = item;
        this.countFunction = countFunction;
    }

    @Override
    public void apply(LootPool pool, Random random) {
        // Without a count function, one item is dropped; the stack uses damage 0 and the default
        // weight.
        int i = 1;

        if (countFunction != null)
            i = countFunction.getCount(random);

        pool.add(new LootEntryStack(new ItemStack(item, i, 0), LootWeights.DEFAULT));
    }
}
