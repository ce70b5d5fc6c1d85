// Stand-in for the game's AchievementList (every achievement and the bounds of their grid); only the members the first commit calls.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

public class AchievementList {
	public static int minX;
	public static int minY;
	public static int maxX;
	public static int maxY;
	public static final List<GridAchievement> achievements = new ArrayList<GridAchievement>();
	/** Counted when a brewed potion is taken from a brewing stand. */
	public static final Stat potionAchievement = new Stat("potionAchievement");
	/** Counted when a player breeds a special breed animal. */
	public static final Stat SPECIAL_BREED = new Stat("specialBreedAchievement");
}
