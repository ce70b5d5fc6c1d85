// Stand-in for the game's mob navigation; it has no pathfinder: a path is the straight line to its end block, walked by the mob's move helper.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.resources.MathHelper;

public class PathNavigation {
	protected final MobEntity entity;
	private Path currentPath;
	private double speed;

	public PathNavigation(MobEntity entity) {
		this.entity = entity;
	}

	public Path getPathToXYZ(double x, double y, double z) {
		return new Path(new PathPoint[] {new PathPoint(MathHelper.floor(x), MathHelper.floor(y), MathHelper.floor(z))});
	}

	public Path getPathToPos(net.minecraft.resources.BlockPos pos) {
		return getPathToXYZ(pos.getX(), pos.getY(), pos.getZ());
	}

	public Path getPathToEntity(Entity target) {
		return getPathToXYZ(target.posX, target.posY, target.posZ);
	}

	public boolean tryMoveToXYZ(double x, double y, double z, double speed) {
		return setPath(getPathToXYZ(x, y, z), speed);
	}

	/** Walks to the target at the speed last set. */
	public boolean tryMoveToEntity(Entity target) {
		return tryMoveToEntity(target, this.speed);
	}

	public boolean tryMoveToEntity(Entity target, double speed) {
		return setPath(getPathToEntity(target), speed);
	}

	public boolean setPath(Path path, double speed) {
		this.currentPath = path;
		this.speed = speed;
		return path != null;
	}

	public Path getPath() {
		return currentPath;
	}

	public void setSpeed(double speed) {
		this.speed = speed;
	}

	public boolean isDone() {
		return currentPath == null || currentPath.isFinished();
	}

	/** Whether the mob can set off on a path now: standing on the ground or swimming. */
	public boolean canNavigate() {
		return entity.onGround || entity.isInWater();
	}

	public void clearPath() {
		currentPath = null;
	}

	/** Passes the point the mob is within half a block of, and steers its move helper to the next one. */
	public void onUpdateNavigation() {
		if (isDone()) {
			return;
		}
		PathPoint point = currentPath.getCurrentPoint();
		double dx = point.xCoord + 0.5D - entity.posX;
		double dz = point.zCoord + 0.5D - entity.posZ;
		if (dx * dx + dz * dz < 0.25D) {
			currentPath.incrementPathIndex();
			if (isDone()) {
				return;
			}
			point = currentPath.getCurrentPoint();
		}
		entity.getMoveHelper().setMoveTo(point.xCoord + 0.5D, point.yCoord, point.zCoord + 0.5D, speed);
	}
}
