// Stand-in for the game's painting motives (each picture's title and size in pixels); only the members the first commit calls.
package net.minecraft.entity.painting;

public enum Motive {
	KEBAB("Kebab", 16, 16);

	public final String title;
	public final int width;
	public final int height;

	private Motive(String title, int width, int height) {
		this.title = title;
		this.width = width;
		this.height = height;
	}
}
