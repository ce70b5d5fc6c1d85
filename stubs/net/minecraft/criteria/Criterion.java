// Stand-in for the game's scoreboard criterion (a named source of score values); registers itself by name.
package net.minecraft.criteria;

public class Criterion {
	private final String name;

	public Criterion(String name) {
		this.name = name;
		CriteriaRegistry.byName.put(name, this);
	}

	public String getName() {
		return name;
	}
}
