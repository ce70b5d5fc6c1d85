package app.client.render;

import app.state.impl.NameState;

/**
 * The client's renderer hook: ClientMain hands it every name event.
 */
public class Renderer {
	public void onEvent(NameState event) {
	}
}
