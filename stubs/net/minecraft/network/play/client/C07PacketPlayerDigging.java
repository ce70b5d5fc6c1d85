// Stand-in for the game's digging packet (client to server: start/stop breaking, release the used item); only the members the first commit calls.
package net.minecraft.network.play.client;

import net.minecraft.resources.BlockPos;
import net.minecraft.resources.Facing;

public class C07PacketPlayerDigging {
	public enum Action {
		START_DESTROY_BLOCK, ABORT_DESTROY_BLOCK, STOP_DESTROY_BLOCK, DROP_ALL_ITEMS, DROP_ITEM, RELEASE_USE_ITEM
	}

	public final Action action;
	public final BlockPos pos;
	public final Facing facing;

	public C07PacketPlayerDigging(Action action, BlockPos pos, Facing facing) {
		this.action = action;
		this.pos = pos;
		this.facing = facing;
	}

	public String toString() {
		return "C07PacketPlayerDigging " + action;
	}
}
