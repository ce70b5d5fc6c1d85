package net.minecraft.client.gui.achievement;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import app.client.GameTestBase;
import net.minecraft.dispenser.Items;
import net.minecraft.item.Item;
import net.minecraft.resources.I18n;
import net.minecraft.resources.TextComponent;
import net.minecraft.stats.FormattedStat;
import net.minecraft.stats.Stat;
import net.minecraft.stats.StatList;
import org.junit.Test;

public class StatsListTest extends GameTestBase {
	private static FormattedStat stat(Item item, int uses) {
		mc.player.addStat(StatList.objectUseStats[Item.getIdFromItem(item)], uses);
		return new FormattedStat("stat.test.", item.getUnlocalizedName(), new TextComponent(item.getUnlocalizedName()), item);
	}

	private static Item item(SortableEntryList list, int row) {
		return list.getEntry(row).getFormatter();
	}

	@Test
	public void aHeaderClickSortsByThatColumnDownThenUpThenByItem() {
		launcher.run("menu stats");
		launcher.run("frame");
		StatsScreen screen = (StatsScreen) mc.currentScreen;
		SortableEntryList list = new SortableEntryList(screen, mc) {
			protected String getEntryName(int column) {
				return "stat.column" + column;
			}
		};
		list.entries = new ArrayList(Arrays.asList(stat(Items.apple, 1), stat(Items.bow, 5), stat(Items.stick, 3)));
		list.comparator = new StatSorter(list);
		// The first column's button: 80 right of the rows' left edge (427 / 2 - 110 + 2), on the header.
		list.mouseClicked(185, 40, 0);
		assertSame(Items.bow, item(list, 0));
		assertSame(Items.apple, item(list, 2));
		list.mouseClicked(185, 40, 0);
		assertSame(Items.apple, item(list, 0));
		assertSame(Items.bow, item(list, 2));
		list.mouseClicked(185, 40, 0);
		assertEquals(-1, list.sortColumn);
		assertTrue(Item.getIdFromItem(item(list, 0)) < Item.getIdFromItem(item(list, 1)));
		// Outside the three buttons nothing is sorted.
		list.mouseClicked(105 + 60, 40, 0);
		assertEquals(-1, list.sortColumn);
		mc.displayGuiScreen(null);
	}

	@Test
	public void theStatsMenuListsTheGeneralStatsByTheirNames() {
		// The resources reloaded (as the game does on a pack change), so the start's language is back whatever ran before.
		mc.getResourceManager().setResourcePacks(new ArrayList<>(mc.getResourceManager().getResourcePacks()));
		launcher.run("menu stats");
		launcher.run("frame");
		StatListSlot rows = (StatListSlot) ((StatsScreen) mc.currentScreen).list;
		assertEquals(StatList.allStats.size(), rows.getSize());
		assertTrue(StatList.allStats.contains(StatList.CAKE_SLICES_EATEN));
		// Each general stat's name in the start's language (read there: a test class run before the start may have made the stats untranslated).
		for (Stat stat : new Stat[] { StatList.LEAVE_GAME, StatList.TRADES, StatList.NORMAL_CHEST, StatList.TRAPPED_CHEST, StatList.ANIMALS_BRED, StatList.CRAFTING_TABLE_INTERACTION,
				StatList.CAKE_SLICES_EATEN, StatList.CAULDRON_FILLED, StatList.CAULDRON_USED, StatList.ARMOR_CLEANED, StatList.BANNER_CLEANED }) {
			assertNotEquals(stat.statId, I18n.translate(stat.statId));
		}
		mc.displayGuiScreen(null);
	}
}
