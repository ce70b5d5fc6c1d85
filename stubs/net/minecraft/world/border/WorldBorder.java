// Stand-in for the game's world border (a square around a centre, with warning and damage settings, telling its listeners of each change); only the members the first commit calls.
package net.minecraft.world.border;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.BlockPos;

public class WorldBorder {
	public double centerX, centerZ;
	public double diameter = 6.0E7D;
	private int warningTime = 15;
	private int warningDistance = 5;
	private double damageAmount = 0.2D;
	private double damageBuffer = 5.0D;
	private final List<WorldBorderListener> listeners = new ArrayList<WorldBorderListener>();

	public boolean contains(BlockPos pos) {
		double half = this.diameter / 2.0D;
		return pos.getX() + 1 > this.centerX - half && pos.getX() < this.centerX + half
				&& pos.getZ() + 1 > this.centerZ - half && pos.getZ() < this.centerZ + half;
	}

	public void addListener(WorldBorderListener listener) {
		this.listeners.add(listener);
	}

	/** How far the point is from the nearest edge of the border. */
	public double getClosestDistance(double x, double z) {
		double toWest = x - this.getMinX();
		double toEast = this.getMaxX() - x;
		double toNorth = z - this.getMinZ();
		double toSouth = this.getMaxZ() - z;
		return Math.min(Math.min(toWest, toEast), Math.min(toNorth, toSouth));
	}

	public double getCenterX() {
		return this.centerX;
	}

	public double getCenterZ() {
		return this.centerZ;
	}

	public double getDiameter() {
		return this.diameter;
	}

	public double getMinX() {
		return this.getCenterX() - this.diameter / 2.0D;
	}

	public double getMaxX() {
		return this.getCenterX() + this.diameter / 2.0D;
	}

	public double getMinZ() {
		return this.getCenterZ() - this.diameter / 2.0D;
	}

	public double getMaxZ() {
		return this.getCenterZ() + this.diameter / 2.0D;
	}

	public void setCenter(double x, double z) {
		this.centerX = x;
		this.centerZ = z;
		for (WorldBorderListener listener : this.listeners) {
			listener.onCenterChanged(this, x, z);
		}
	}

	public void setSize(double size) {
		this.diameter = size;
		for (WorldBorderListener listener : this.listeners) {
			listener.onSizeChanged(this, size);
		}
	}

	/** Moves from one size to another over time; the stand-in border takes the new size at once. */
	public void lerpSize(double from, double to, long time) {
		this.diameter = to;
		for (WorldBorderListener listener : this.listeners) {
			listener.onLerpSize(this, from, to, time);
		}
	}

	public int getWarningTime() {
		return this.warningTime;
	}

	public void setWarningTime(int time) {
		this.warningTime = time;
		for (WorldBorderListener listener : this.listeners) {
			listener.onWarningTimeChanged(this, time);
		}
	}

	public int getWarningDistance() {
		return this.warningDistance;
	}

	public void setWarningDistance(int distance) {
		this.warningDistance = distance;
		for (WorldBorderListener listener : this.listeners) {
			listener.onWarningDistanceChanged(this, distance);
		}
	}

	public void setDamageAmount(double amount) {
		this.damageAmount = amount;
		for (WorldBorderListener listener : this.listeners) {
			listener.onDamageAmountChanged(this, amount);
		}
	}

	public void setDamageBuffer(double buffer) {
		this.damageBuffer = buffer;
		for (WorldBorderListener listener : this.listeners) {
			listener.onDamageBufferChanged(this, buffer);
		}
	}

	/** The size the border moves to; the stand-in's border takes a new size at once. */
	public double getTargetSize() {
		return this.diameter;
	}

	public double getDamageBuffer() {
		return this.damageBuffer;
	}

	public double getDamageAmount() {
		return this.damageAmount;
	}

	/** Distance from the entity to the nearest side. */
	public double getDistanceToBorder(net.minecraft.entity.Entity entity) {
		double x = Math.min(entity.posX - this.getMinX(), this.getMaxX() - entity.posX);
		double z = Math.min(entity.posZ - this.getMinZ(), this.getMaxZ() - entity.posZ);
		return Math.min(x, z);
	}
}
