// Stand-in for the game's listener told of each world border change; only the members the first commit calls.
package net.minecraft.world.border;

public interface WorldBorderListener {
	void onSizeChanged(WorldBorder border, double newSize);

	void onLerpSize(WorldBorder border, double oldSize, double newSize, long time);

	void onCenterChanged(WorldBorder border, double x, double z);

	void onWarningTimeChanged(WorldBorder border, int time);

	void onWarningDistanceChanged(WorldBorder border, int distance);

	void onDamageAmountChanged(WorldBorder border, double amount);

	void onDamageBufferChanged(WorldBorder border, double buffer);
}
