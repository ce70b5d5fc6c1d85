// Stand-in for the game's filter of the sidebar's scores: hidden score holders (names starting with '#') are left out.
package net.minecraft.client.chat;

import com.google.common.base.Predicate;

import net.minecraft.scoreboard.Score;

public class ScoreFilter implements Predicate<Score> {
	public ScoreFilter(InGameHud hud) {
	}

	@Override
	public boolean apply(Score score) {
		return score.getPlayerName() != null && !score.getPlayerName().startsWith("#");
	}
}
