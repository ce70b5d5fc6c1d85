// Stand-in for the game's map item (a stack whose metadata names the map data it shows); only the members the first commit calls.
package net.minecraft.item;

import net.minecraft.i.mapcache.EntityTrackerRegistry;
import net.minecraft.world.World;

public class ItemMapBase extends Item {
	public ItemMapBase() {
		this.setHasSubtypes(true);
	}

	/** The world's data of the map numbered by the stack's metadata, made on first use (kept nowhere without a world). */
	public EntityTrackerRegistry getMapData(ItemStack stack, World world) {
		String name = "map_" + stack.getMetadata();
		EntityTrackerRegistry data = world == null ? null : world.loadItemData(name);
		if (data == null) {
			data = new EntityTrackerRegistry(name);
			if (world != null) {
				world.setItemData(name, data);
			}
		}
		return data;
	}

	@Override
	public boolean isMap() {
		return true;
	}

	/** The packet of the map's changes for the player; the stand-in map data keeps no pixels, so there are none to send. */
	public net.minecraft.network.codec.PacketHandler createMapDataPacket(ItemStack stack, World world, net.minecraft.entity.player.Player player) {
		return null;
	}
}
