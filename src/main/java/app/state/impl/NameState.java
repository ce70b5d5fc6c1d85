package app.state.impl;

import app.state.PhaseState;

/**
 * A name the renderer draws, handed on to the client's Renderer.
 */
public class NameState extends PhaseState {
}
