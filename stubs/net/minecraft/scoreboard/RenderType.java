// Stand-in for the game's ways an objective's scores are shown (numbers or hearts).
package net.minecraft.scoreboard;

public enum RenderType {
	INTEGER, HEARTS
}
