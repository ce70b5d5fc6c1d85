// Stand-in for the game's set of names kept as a stat's data (the biomes a player has explored).
package net.minecraft.resources;

import java.util.HashSet;

public class BiomeSet extends HashSet<String> implements StatData {
}
