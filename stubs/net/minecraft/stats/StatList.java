// Stand-in for the game's list of statistics (every registered stat by id and in order; per-item use, break and craft counters); only the members the first commit calls.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatList {
	public static final Map<String, Stat> statsById = new HashMap<String, Stat>();
	public static final List<Stat> allStats = new ArrayList<Stat>();
	/** Counted on each trade a player takes from a merchant. */
	/** Counted each time a player leaves the game. */
	public static final Stat LEAVE_GAME = general("stat.leaveGame");
	/** Set back to zero at each death of the player. */
	public static final Stat TIME_SINCE_DEATH = general("stat.timeSinceDeath");
	public static final Stat TRADES = general("stat.trades");
	/** Counted on each opening of a chest, and of a trapped chest. */
	public static final Stat NORMAL_CHEST = general("stat.chestOpened");
	public static final Stat TRAPPED_CHEST = general("stat.trappedChestTriggered");
	/** Counted on each pair of animals a player bred. */
	public static final Stat ANIMALS_BRED = general("stat.animalsBred");
	/** Counted on each use of a crafting table and each slice of cake eaten. */
	public static final Stat CRAFTING_TABLE_INTERACTION = general("stat.craftingTableInteraction");
	public static final Stat CAKE_SLICES_EATEN = general("stat.cakeSlicesEaten");
	/** Counted on each use of a cauldron: filled from a bucket, emptied into a bottle, armour or a banner washed. */
	public static final Stat CAULDRON_FILLED = general("stat.cauldronFilled");
	public static final Stat CAULDRON_USED = general("stat.cauldronUsed");
	public static final Stat ARMOR_CLEANED = general("stat.armorCleaned");
	public static final Stat BANNER_CLEANED = general("stat.bannerCleaned");
	/** Achievements of a player's travels: through a portal, into the End, out of it, across every biome. */
	public static final GridAchievement PORTAL = new GridAchievement("achievement.portal", "portal", -1, 7, net.minecraft.dispenser.Blocks.OBSIDIAN, null);
	public static final GridAchievement THE_END = new GridAchievement("achievement.theEnd", "theEnd", 3, 10, net.minecraft.dispenser.Blocks.END_STONE, PORTAL);
	public static final GridAchievement THE_END_2 = new GridAchievement("achievement.theEnd2", "theEnd2", 4, 13, net.minecraft.dispenser.Blocks.END_STONE, THE_END);
	public static final GridAchievement EXPLORE_ALL_BIOMES = new GridAchievement("achievement.exploreAllBiomes", "exploreAllBiomes", 4, 8, net.minecraft.dispenser.Blocks.OBSIDIAN, THE_END);
	public static final Stat[] objectUseStats = new Stat[32000];
	public static final Stat[] objectBreakStats = new Stat[32000];
	public static final Stat[] objectCraftStats = new Stat[32000];
	public static final Stat[] mineBlockStatArray = new Stat[4096];

	/** A general stat (a counter of the player's, not an item's), registered as the game's start registers them: listed in allStats. */
	private static Stat general(String statId) {
		return new StatAchievement(statId, new net.minecraft.resources.ListComponent(statId)).register();
	}

	static {
		for (int id = 0; id < 32000; id++) {
			objectUseStats[id] = new Stat("stat.useItem." + id);
			objectBreakStats[id] = new Stat("stat.breakItem." + id);
			objectCraftStats[id] = new Stat("stat.craftItem." + id);
		}
	}
}
