package app.sort;

import app.client.feature.Module;

import java.util.Comparator;

/**
 * Orders modules alphabetically by name, ignoring case.
 */
public class NameComparator implements Comparator<Module> {
	@Override
	public int compare(Module first, Module second) {
		return first.getName().compareToIgnoreCase(second.getName());
	}
}
