// Stand-in for the game's spawn group data of horses: the type and coat the first horse of a group spawned with.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityMarker;

class HorseGroupData implements EntityMarker {
	final int type;
	final int variant;

	HorseGroupData(int type, int variant) {
		this.type = type;
		this.variant = variant;
	}
}
