// Stand-in for the game's map data (what one map shows: its name and zoom scale); only the members the first commit calls.
package net.minecraft.i.mapcache;

public class EntityTrackerRegistry {
	public final String mapName;
	/** Zoom level, 0 to 4. */
	public byte scale;

	public EntityTrackerRegistry(String mapName) {
		this.mapName = mapName;
	}
}
