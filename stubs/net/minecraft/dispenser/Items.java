// Stand-in for the game's item registry constants (one field per item, registered in Item.registry); only the members the first commit calls.
package net.minecraft.dispenser;

import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;

public class Items {
	public static final Item book = register(340, "book", new Item().setUnlocalizedName("book"));
	public static final Item emerald = register(388, "emerald", new Item().setUnlocalizedName("emerald"));
	public static final Item shears = register(359, "shears", new Item().setMaxStackSize(1).setMaxDamage(238).setUnlocalizedName("shears"));
	public static final ItemEnchantedBook enchantedBook = register(403, "enchanted_book", (ItemEnchantedBook) new ItemEnchantedBook().setMaxStackSize(1).setUnlocalizedName("enchantedBook"));

	private static <T extends Item> T register(int id, String name, T item) {
		Item.registerItem(id, name, item);
		return item;
	}
}
