// Stand-in for the game's registry of scoreboard criteria by name.
package net.minecraft.criteria;

import java.util.HashMap;
import java.util.Map;

public class CriteriaRegistry {
	public static final Map<String, Criterion> byName = new HashMap<String, Criterion>();
}
