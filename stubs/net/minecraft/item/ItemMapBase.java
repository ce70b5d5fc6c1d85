// Stand-in for the game's map item (a stack whose metadata names the map data it shows); only the members the first commit calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.i.mapcache.EntityTrackerRegistry;
import net.minecraft.world.World;

public class ItemMapBase extends Item {
	private final Map<Integer, EntityTrackerRegistry> mapData = new HashMap<Integer, EntityTrackerRegistry>();

	public ItemMapBase() {
		this.setHasSubtypes(true);
	}

	/** The data of the map numbered by the stack's metadata, made on first use. */
	public EntityTrackerRegistry getMapData(ItemStack stack, World world) {
		EntityTrackerRegistry data = this.mapData.get(stack.getMetadata());
		if (data == null) {
			data = new EntityTrackerRegistry("map_" + stack.getMetadata());
			this.mapData.put(stack.getMetadata(), data);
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
