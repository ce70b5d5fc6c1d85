// Stand-in for the game's screen that owns the category button; only what the first commit names.
package net.minecraft.client.chat;

public class CategoryList extends BaseScreen {
}
