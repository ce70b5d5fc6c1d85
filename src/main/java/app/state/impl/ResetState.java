package app.state.impl;

import app.state.PhaseState;

/**
 * The player's update tick, fired before and after the game updates the local player.
 */
public class ResetState extends PhaseState {

	public ResetState(int phase) {
		super(phase);
	}
}
