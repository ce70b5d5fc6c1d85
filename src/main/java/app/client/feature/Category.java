package app.client.feature;

/**
 * The groups the modules are listed under, in the click GUI's sidebar and the tab GUI's first column.
 */
public enum Category {
	COMBAT("Combat"),
	MOVEMENT("Movement"),
	PLAYER("Player"),
	RENDER("Render"),
	GHOST("Ghost");

	private final String name;

	Category(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
