/*
 * Fills the shared static item list with six module items and looks items up by label.
 */
package app.ui.menu;

import app.modules.CpsHud;
import app.modules.FpsHud2;
import app.modules.HudTabGui;
import app.modules.KeyStrokeHud;
import app.modules.Reach;
import app.modules.Sprint;

import java.util.concurrent.CopyOnWriteArrayList;

public class MenuItemRegistry {
	public static CopyOnWriteArrayList<MenuItem> items = new CopyOnWriteArrayList<>();

	/**
	 * Each construction appends another six items to the static list, so a second instance leaves
	 * duplicates.
	 */
	public MenuItemRegistry() {
		MenuItemRegistry.items.add(new Reach());
		MenuItemRegistry.items.add(new FpsHud2());
		MenuItemRegistry.items.add(new KeyStrokeHud());
		MenuItemRegistry.items.add(new Sprint());
		MenuItemRegistry.items.add(new CpsHud());
		MenuItemRegistry.items.add(new HudTabGui());
	}

	/**
	 * Returns the first item whose label matches ignoring case, or null if none does.
	 */
	public MenuItem findItem(String name) {
		for (final MenuItem item : (CopyOnWriteArrayList<MenuItem>) MenuItemRegistry.items) {
			if(item.getLabel().equalsIgnoreCase(name)) {
				return item;
			}
		}

		return null;
	}
}
