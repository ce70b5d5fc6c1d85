/*
 * Registers a chain of three achievements, each the parent of the next. It checks that the tracker
 * unlocks one only once its parent is held, that it counts the parents still missing, and that the
 * list's lowest row widens.
 */
package net.minecraft.stats;

import static org.junit.Assert.*;

import net.minecraft.dispenser.Items;
import net.minecraft.entity.player.Player;
import net.minecraft.world.World;

import org.junit.Test;

public class StatsTrackerTest {
    @Test
    public void achievementUnlocksOnlyAfterItsParent() {
        GridAchievement openBook = new GridAchievement("achievement.openBook", "openBook", 0, 0, Items.book, null).register();
        GridAchievement readBook = new GridAchievement("achievement.readBook", "readBook", 2, -3, Items.book, openBook).register();
        GridAchievement shareBook = new GridAchievement("achievement.shareBook", "shareBook", 4, 1, Items.book, readBook).register();
        StatsTracker tracker = new StatsTracker();
        Player player = new Player(new World());

        // The parent is not held yet, so this increase leaves the achievement locked.
        tracker.increaseStat(player, readBook, 1);
        assertFalse(tracker.hasAchievement(readBook));
        // Both ancestors, readBook and openBook, are still missing, so the count is 2.
        assertEquals(2, tracker.countUnachievedParents(shareBook));

        tracker.increaseStat(player, openBook, 1);
        // Now that openBook is held, the same increase unlocks readBook.
        tracker.increaseStat(player, readBook, 1);
        assertTrue(tracker.hasAchievement(readBook));
        assertTrue(tracker.canUnlock(shareBook));
        assertEquals(0, tracker.countUnachievedParents(readBook));
        // readBook's row of -3 is the lowest registered, so it becomes the list minimum.
        assertEquals(-3, AchievementList.minY);
    }
}
