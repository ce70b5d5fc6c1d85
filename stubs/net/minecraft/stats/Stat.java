// Stand-in for the game's statistic (a named counter a player keeps); only the members the first commit calls.
package net.minecraft.stats;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import net.minecraft.criteria.Criterion;
import net.minecraft.resources.Component;

public class Stat {
	public static final NumberFormat DECIMAL_FORMATTER = NumberFormat.getIntegerInstance(Locale.US);
	public static final DecimalFormat numberFormat = new DecimalFormat("########0.00", DecimalFormatSymbols.getInstance(Locale.US));
	public final String statId;
	private final Component statName;
	private final StatFormatter formatter;
	private final Criterion criterion;
	protected boolean special;
	private Class type;

	public Stat(String statId, Component statName, StatFormatter formatter) {
		this.statId = statId;
		this.statName = statName;
		this.formatter = formatter;
		this.criterion = new AchievementCopy(this);
	}

	public Stat(String statId, Component statName) {
		this(statId, statName, new NumberFormatter());
	}

	public Stat(String statId) {
		this(statId, null);
	}

	/** Adds the stat to StatList's index by id. */
	public Stat register() {
		// A repeated id silently replaces the earlier stat here, and the stat is not added to
		// StatList.allStats; the game throws on a duplicate id and lists the stat there too.
		StatList.statsById.put(statId, this);
		return this;
	}

	public Stat setSpecial() {
		this.special = true;
		return this;
	}

	public boolean isAchievement() {
		return false;
	}

	public Component getStatName() {
		return statName;
	}

	public Component getDisplayName() {
		return statName;
	}

	public String format(int value) {
		return formatter.format(value);
	}

	public Criterion getCriterion() {
		return criterion;
	}

	public Stat withParent(Class type) {
		this.type = type;
		return this;
	}
}
