// Stand-in for the game's extra data a stat may keep beside its counter (such as the biomes explored).
package net.minecraft.resources;

public interface StatData {
}
