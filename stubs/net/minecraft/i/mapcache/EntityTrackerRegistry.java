// Stand-in for the game's map data (what one map shows: its name and zoom scale); only the members the first commit calls.
package net.minecraft.i.mapcache;

public class EntityTrackerRegistry {
	public final String mapName;
	/** Zoom level, 0 to 4. */
	public byte scale;

	public EntityTrackerRegistry(String mapName) {
		this.mapName = mapName;
	}

	/** The players the map is shown to, and the stack that shows it to each. */
	public final java.util.Map<net.minecraft.entity.player.Player, net.minecraft.item.ItemStack> viewers = new java.util.HashMap<net.minecraft.entity.player.Player, net.minecraft.item.ItemStack>();

	public void applyItem(net.minecraft.entity.player.Player player, net.minecraft.item.ItemStack stack) {
		this.viewers.put(player, stack);
	}
}
