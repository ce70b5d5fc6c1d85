package app.state.impl;

import app.state.PhaseState;
import net.minecraft.entity.Entity;

/**
 * The local player attacking an entity.
 */
public class TargetPhaseState extends PhaseState {

	private final Entity target;

	public TargetPhaseState(Entity target) {
		this.target = target;
	}

	public Entity getTarget() {
		return target;
	}
}
