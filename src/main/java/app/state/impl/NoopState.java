package app.state.impl;

import app.state.PhaseState;

/**
 * The 2D overlay render, fired once a frame after the game's in-game HUD is drawn.
 */
public class NoopState extends PhaseState {
}
