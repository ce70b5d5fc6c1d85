// Stand-in for the game's food level of a player (food points, the level a tick ago, saturation); only the members the first commit calls.
package net.minecraft.util;

public class FoodStats {
	private int foodLevel = 20;
	private int prevFoodLevel = 20;
	private float saturationLevel = 5.0F;

	/** Eats: food points (at most 20) and saturation (at most the food level). */
	public void addStats(int food, float saturation) {
		this.prevFoodLevel = this.foodLevel;
		this.foodLevel = Math.min(food + this.foodLevel, 20);
		this.saturationLevel = Math.min(this.saturationLevel + food * saturation * 2.0F, this.foodLevel);
	}

	/** Whether the food level is below full. */
	public boolean needFood() {
		return this.foodLevel < 20;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getFoodLevel() {
		return this.foodLevel;
	}

	public int getPrevFoodLevel() {
		return this.prevFoodLevel;
	}

	public float getSaturationLevel() {
		return this.saturationLevel;
	}
}
