// Stand-in for the game's scoreboard criterion (a named source of score values); registers itself by name.
package net.minecraft.criteria;

public class Criterion {
	/** Scores that follow a player's health, and that count a player's deaths. */
	public static final Criterion HEALTH = new Criterion("health");
	public static final Criterion DEATH_COUNT = new Criterion("deathCount");
	private final String name;

	public Criterion(String name) {
		this.name = name;
		CriteriaRegistry.byName.put(name, this);
	}

	public String getName() {
		return name;
	}
}
