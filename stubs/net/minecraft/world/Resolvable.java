// Stand-in for the game's nameable interface (a name, whether it was set by hand, and its display text).
package net.minecraft.world;

import net.minecraft.resources.Component;

public interface Resolvable {
	String getName();

	boolean hasCustomName();

	Component getDisplayName();
}
