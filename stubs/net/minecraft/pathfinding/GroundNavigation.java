// Stand-in for the game's navigation of walking mobs (the door and water rules a path may use); only the members the first commit calls.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;

public class GroundNavigation extends PathNavigation {
	private boolean canSwim;
	private boolean canOpenDoors;
	private boolean canPassDoors;
	private boolean canFloat;
	/** Set while paths should keep out of daylight. */
	private boolean needsPathCheck;

	public GroundNavigation(MobEntity entity) {
		super(entity);
	}

	public void setCanSwim(boolean canSwim) {
		this.canSwim = canSwim;
	}

	public boolean canSwim() {
		return canSwim;
	}

	public void setCanOpenDoors(boolean canOpenDoors) {
		this.canOpenDoors = canOpenDoors;
	}

	public boolean canOpenDoors() {
		return canOpenDoors;
	}

	public void setNeedsPathCheck(boolean needsPathCheck) {
		this.needsPathCheck = needsPathCheck;
	}

	public void setCanFloat(boolean canFloat) {
		this.canFloat = canFloat;
	}

	public void setCanPassDoors(boolean canPassDoors) {
		this.canPassDoors = canPassDoors;
	}
}
