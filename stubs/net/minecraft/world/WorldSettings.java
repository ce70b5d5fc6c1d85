// Stand-in for the game's settings a new world is created with (seed, game type, structures, hardcore, world type, generator options, bonus chest); only the members the first commit calls.
package net.minecraft.world;

import net.minecraft.i.mapcache.WorldInfo;

public final class WorldSettings {
	private final long seed;
	private final GameType gameType;
	private final boolean mapFeaturesEnabled;
	private final boolean hardcoreEnabled;
	private final WorldType terrainType;
	private boolean bonusChestEnabled;
	private String generatorOptions = "";

	public WorldSettings(long seed, GameType gameType, boolean mapFeaturesEnabled, boolean hardcoreEnabled, WorldType terrainType) {
		this.seed = seed;
		this.gameType = gameType;
		this.mapFeaturesEnabled = mapFeaturesEnabled;
		this.hardcoreEnabled = hardcoreEnabled;
		this.terrainType = terrainType;
	}

	public WorldSettings(WorldInfo info) {
		this(info.getSeed(), info.getGameType(), info.isMapFeaturesEnabled(), info.isHardcore(), info.getTerrainType());
	}

	public WorldSettings enableBonusChest() {
		this.bonusChestEnabled = true;
		return this;
	}

	public WorldSettings setGeneratorOptions(String options) {
		this.generatorOptions = options;
		return this;
	}

	public long getSeed() {
		return this.seed;
	}

	public GameType getGameType() {
		return this.gameType;
	}

	public boolean isMapFeaturesEnabled() {
		return this.mapFeaturesEnabled;
	}

	public boolean getHardcoreEnabled() {
		return this.hardcoreEnabled;
	}

	public WorldType getTerrainType() {
		return this.terrainType;
	}

	public boolean isBonusChestEnabled() {
		return this.bonusChestEnabled;
	}

	public String getGeneratorOptions() {
		return this.generatorOptions;
	}
}
