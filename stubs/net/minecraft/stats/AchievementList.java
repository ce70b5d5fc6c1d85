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
	/** Counted on each death of a player. */
	public static final Stat DEATHS = new Stat("stat.deaths");
	public static final Stat potionAchievement = new Stat("potionAchievement");
	/** Counted when a player breeds a special breed animal. */
	public static final Stat specialBreed = new Stat("specialBreedAchievement");
	/** Counted when a player crafts or takes these. */
	public static final Stat buildWorkBench = new Stat("buildWorkBench");
	public static final Stat buildTool = new Stat("buildTool");
	public static final Stat buildFurnace = new Stat("buildFurnace");
	public static final Stat buildArmor = new Stat("buildArmor");
	public static final Stat makeBread = new Stat("makeBread");
	public static final Stat bakeCake = new Stat("bakeCake");
	public static final Stat buildBetterTool = new Stat("buildBetterTool");
	public static final Stat buildSword = new Stat("buildSword");
	public static final Stat enchantments = new Stat("enchantments");
	public static final Stat bookcase = new Stat("bookcase");
	public static final Stat overpowered = new Stat("overpowered");
	public static final Stat acquireIron = new Stat("acquireIron");
	public static final Stat cookFish = new Stat("cookFish");
	/** Counted when a player opens a trade with a villager. */
	public static final Stat tradeVillager = new Stat("tradeVillager");
}
