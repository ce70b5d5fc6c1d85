// Stand-in for the game's switchable GL capability (one glEnable/glDisable flag and the state last set); only the members the first commit calls.
package net.minecraft.client.glstate;

import org.lwjgl.opengl.GL11;

class GlCapability {
	private final int capability;
	boolean currentState;

	GlCapability(int capability) {
		this.capability = capability;
	}

	void setDisabled() {
		this.setState(false);
	}

	void setEnabled() {
		this.setState(true);
	}

	void setState(boolean state) {
		this.currentState = state;
		if (state) {
			GL11.glEnable(this.capability);
		} else {
			GL11.glDisable(this.capability);
		}
	}
}
