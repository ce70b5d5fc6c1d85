package app.state.impl;

import app.state.PhaseState;

/**
 * The 3D world render, fired once a frame while the world's view transform is set.
 */
public class FloatState extends PhaseState {
}
