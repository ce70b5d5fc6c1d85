// Stand-in for the game's team (the group an entity belongs to on the scoreboard).
package net.minecraft.scoreboard;

public abstract class Team {
}
