// Stand-in for the game's map data (what one map shows: its name and zoom scale); only the members the first commit calls.
package net.minecraft.i.mapcache;

public class EntityTrackerRegistry {
	public final String mapName;
	/** Zoom level, 0 to 4. */
	public byte scale;
	/** The block the map is centred on, and the dimension it shows. */
	public int xCenter;
	public int zCenter;
	public byte dimension;
	/** Changed since it was last saved. */
	private boolean dirty;

	/** Centres the map on the middle of the square of its size (128 blocks, doubled per scale step) that holds x, z. */
	public void calculateMapCenter(double x, double z, int scale) {
		int size = 128 << scale;
		this.xCenter = Math.floorDiv((int) Math.floor(x), size) * size + size / 2;
		this.zCenter = Math.floorDiv((int) Math.floor(z), size) * size + size / 2;
	}

	public void markDirty() {
		this.dirty = true;
	}

	public boolean isDirty() {
		return this.dirty;
	}

	public EntityTrackerRegistry(String mapName) {
		this.mapName = mapName;
	}

	/** The players the map is shown to, and the stack that shows it to each. */
	public final java.util.Map<net.minecraft.entity.player.Player, net.minecraft.item.ItemStack> viewers = new java.util.HashMap<net.minecraft.entity.player.Player, net.minecraft.item.ItemStack>();

	public void applyItem(net.minecraft.entity.player.Player player, net.minecraft.item.ItemStack stack) {
		this.viewers.put(player, stack);
	}
}
