package app.state.impl;

import app.state.PhaseState;

/**
 * A key press, with the key's LWJGL code.
 */
public class IntState extends PhaseState {

	private final int value;

	public IntState(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
