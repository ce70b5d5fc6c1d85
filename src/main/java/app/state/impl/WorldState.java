package app.state.impl;

import app.state.PhaseState;

/**
 * A packet passing the local player's connection; cancelling it drops the packet.
 */
public class WorldState extends PhaseState {

	private final Object packet;

	public WorldState(Object packet) {
		this.packet = packet;
	}

	public Object getWorld() {
		return packet;
	}
}
