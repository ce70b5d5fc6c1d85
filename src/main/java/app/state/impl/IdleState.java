package app.state.impl;

import app.state.PhaseState;

/**
 * The slow-down of the local player while it uses an item; cancelling it keeps full speed.
 */
public class IdleState extends PhaseState {
}
