// Stand-in for the game's GameRules (named switches of a world, kept as strings); only the members the first commit calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules
{
    private final Map<String, String> rules = new HashMap<String, String>();

    public GameRules()
    {
        // Unlike the game, the stub leaves out rules such as doTileDrops and naturalRegeneration,
        // so hasRule and getBoolean return false for them.
        for (String rule : new String[] {"doFireTick", "doMobSpawning", "mobGriefing", "doMobLoot", "doEntityDrops", "doDaylightCycle", "commandBlockOutput", "sendCommandFeedback", "showDeathMessages"})
        {
            this.rules.put(rule, "true");
        }

        this.rules.put("keepInventory", "false");
        this.rules.put("reducedDebugInfo", "false");
    }

    public void setOrCreateGameRule(String name, String value)
    {
        this.rules.put(name, value);
    }

    public String getString(String name)
    {
        String value = this.rules.get(name);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String name)
    {
        return Boolean.parseBoolean(this.rules.get(name));
    }

    public boolean hasRule(String name)
    {
        return this.rules.containsKey(name);
    }
}
