/*
 * Keeps item records and a current item in static fields, so every registry instance shares one
 * state.
 */
package app.store.items;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public class ItemRegistry {

	public static ArrayList items = new ArrayList();

	public static ItemRecord current;

	public ItemRegistry() {
	}

	public ArrayList getItems() {
		return this.items;
	}

	public void setCurrent(ItemRecord item) {
		this.current = item;
	}

	public boolean hasItem(String item) {
		Iterator iterator = this.items.iterator();
		while (iterator.hasNext()) {
			ItemRecord itemRecord = (ItemRecord) iterator.next();
			// Objects.equals lets a null title match a null argument.
			if (Objects.equals(itemRecord.getTitle(), item))
				return true;
		}
		return false;
	}

}
